/*
 * Full-screen launch screen that either closes, opens the guide, or loads tag zones. A launch that
 * only brought an existing task to the front finishes at once, and a pending new-version guide
 * opens GuideActivity. Otherwise the tag-zone request runs on the IO scheduler, and
 * SplashZoneSubscriber handles the result on the main thread.
 */
package com.cyvilor.taoke.module

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.checkNewVersionGuide
import io.github.evnevan.android.core.AbstractActivity
import io.reactivex.android.schedulers.AndroidSchedulers

class SplashActivity : AbstractActivity<ViewDataBinding>() {
    override fun beforeInit() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private val homeService: HomeApi by lazy(ApiProvider)

    override fun getResId(): Int = R.layout.activity_splash

    override fun initVariables(savedInstanceState: Bundle?) {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is a single bit, so the masked result is positive exactly
        // when that flag is set.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) > 0) {
            finish()
        } else {
            if (checkNewVersionGuide()) {
                ActivityNavigator.startActivity2(GuideActivity::class.java)
            } else {
                homeService.getTagZones(NetworkServiceProvider.buildRequest("ids" to "11"))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SplashZoneSubscriber(this))
            }
        }
    }

    /**
     * Left empty so the back button cannot leave the splash screen.
     */
    override fun onBackPressed() {

    }
}
