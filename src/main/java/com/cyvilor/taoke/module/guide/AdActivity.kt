/*
 * Shows a full-screen ad for a Section sent as JSON in the "section" extra, then opens the main
 * screen after five seconds, on a skip tap, or on an ad tap that also opens the section's target.
 * Tap handlers cancel the timer first so its onFinish cannot open the main screen a second time.
 */
package com.cyvilor.taoke.module.guide

import android.os.Bundle
import android.os.CountDownTimer
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.pineapple.l
import kotlinx.android.synthetic.main.activity_first_ad.*

class AdActivity : AbstractActivity<ViewDataBinding>() {
  var timer: SkipTimer? = null

  override fun initVariables(savedInstanceState: Bundle?) {
    val str = intent.getStringExtra("section")
    val section = Gson().fromJson(str, Section::class.java)

    l.b.a().a(ivAd, section.img, AdImageConfigurator)

    timer = SkipTimer()
    timer?.start()

    ivAd.setOnClickListener {
      timer?.cancel()
      ActivityNavigator.openMainActivity()
      ActivityNavigator.openSectionJump(section)
    }

    tvTime.setOnClickListener {
      timer?.cancel()
      ActivityNavigator.openMainActivity()
    }
  }

  override fun getResId(): Int {
    return R.layout.activity_first_ad
  }

  override fun onDestroy() {
    timer?.cancel()
    timer = null
    super.onDestroy()
  }

  // Empty so the back key cannot leave the ad.
  override fun onBackPressed() {

  }

  inner class SkipTimer : CountDownTimer(1000 * 5, 1000) {
    override fun onFinish() {
      ActivityNavigator.openMainActivity()
    }

    override fun onTick(millisUntilFinished: Long) {
      // Shows whole seconds left by integer division, e.g. 3400 ms shows 3.
      tvTime.text = "跳过 " + millisUntilFinished / 1000
    }
  }
}
