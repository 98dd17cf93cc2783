/*
 * Runs the About screen. It shows the installed version name, opens the privacy policy page, asks
 * the server for version information, and opens the dialer with the service number. Views are
 * bound from the layout by id through the b_2 delegate. initVariables reads the version and
 * attaches every click listener.
 */
package com.cyvilor.taoke.module.personal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.RequestCodes
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.widget.UISettingView
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.utilities.f_2

@StatusColor(value = R.color.ui_colorWhite, isFitSystem = true, isDarkMode = true, isTrans = true)
class AboutActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    val setService: UISettingView by b_2(R.id.setService)

    val titleBar: UITitleBar by b_2(R.id.titleBar)

    val tvVersion: TextView by b_2(R.id.tvVersion)

    val setPrivacy: UISettingView by b_2(R.id.setPrivacy)

    val setVersion: UISettingView by b_2(R.id.setVersion)

    /**
     * Built from CommonServiceLazy on first access, which is the first tap on the version row.
     */
    private val homeService: HomeApi by lazy(CommonServiceLazy)

    override fun getResId(): Int = R.layout.activity_abuout_us


    override fun initVariables(savedInstanceState: Bundle?) {
        // Flags of 0 fetch only basic package info, and that is enough to read versionName.
        val pi = packageManager.getPackageInfo(packageName, 0)
        tvVersion.text = "小蜜蜂" + pi.versionName
        setPrivacy.setOnClickListener {
            ActivityNavigator.openWebview("隐私政策", "https://app.example/privacy_agreement.html")
        }
        setVersion.setOnClickListener {
            requestVersion()
        }
        // The service row dials a number instead of opening a page, so its right arrow is hidden.
        setService.setArrowRightVisible(false)
        setService.setOnClickListener {
            callService()
        }
    }

    private fun requestVersion() {
        // The version request sends the installed versionName shown above.
        val installedVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        // Sends three parameters: vertype comes from RequestCodes.ACTIVITY_REQUEST_CODE, ver is
        // the installed version or an empty string when versionName is null, and versions is
        // always "Android".
        val params =
                NetworkServiceProvider.buildRequest(
                        "vertype" to RequestCodes.ACTIVITY_REQUEST_CODE.toString(),
                        "ver" to installedVersion,
                        "versions" to "Android"
                )
        // The response goes through the f_2.c.a() transformer, then through lifecycle binding with
        // scheduler switching, and is handed to VersionCheckObserver, which receives this
        // activity.
        homeService.getVersion(params)
                .compose(f_2.c.a())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .subscribe(VersionCheckObserver(this))
    }

    private fun callService() {
        // ACTION_DIAL only fills in the number in the dialer and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
        // NEW_TASK starts the dialer in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
