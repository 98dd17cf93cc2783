/*
 * Full-screen guide that pages through two GuideFragment pages in a ViewPager, with tvLeft and
 * tvRight acting as page indicators. GuidePagerAdapter serves pages from the fragments list, and
 * GuidePageListener moves the indicator selection as pages change.
 */
package com.cyvilor.taoke.module

import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import io.github.evnevan.android.core.AbstractActivity
import com.cyvilor.taoke.widget.BaseBindingFragment
import io.github.evnevan.android.ext.b_2

class GuideActivity : AbstractActivity<ViewDataBinding>() {
  override fun getResId(): Int = R.layout.activity_guide

  override fun beforeInit() {
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
  }

  private val viewPager: ViewPager by b_2(R.id.viewPager)
  val tvLeft: TextView by b_2(R.id.tvLeft)
  val tvRight: TextView by b_2(R.id.tvRight)

  /**
   * Public so GuidePagerAdapter can read it; it must be filled before the adapter is set.
   */
  val fragments = ArrayList<BaseBindingFragment<ViewDataBinding>>()

  override fun initVariables(savedInstanceState: Bundle?) {
    fragments.add(GuideFragment.newInstance(0))
    fragments.add(GuideFragment.newInstance(1))
    viewPager.adapter = GuidePagerAdapter(this, supportFragmentManager)
    viewPager.currentItem = 0
    // The page listener is added after this point, so it does not set the initial indicator state.
    tvLeft.isSelected = true
    tvRight.isSelected = false
    viewPager.addOnPageChangeListener(GuidePageListener(this))
  }
}
