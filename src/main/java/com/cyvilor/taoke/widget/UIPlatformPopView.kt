/*
 * Slides a row of platform choices down over a background and writes the picked platform back to a
 * bound search bar. Items come from a bit mask: each matched flag adds one equally weighted item
 * whose tag holds that flag value. A click reads the tag back, hides the panel, sets the value as
 * the search bar's platform and runs the optional dismiss callback. show and hide share one
 * AnimatorSet field and replace it each time, so a new animation cancels the running one. isShow
 * tracks the requested state, not the animation's progress.
 */
package com.cyvilor.taoke.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.triumen.libui.R
import io.github.evnevan.android.ext.a_2

/** 平台选择面板 */
class UIPlatformPopView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

  /**
   * Resolved lazily on first use, which happens in init after the layout has been inflated.
   */
  val backgroundView: View by lazy { findViewById<View>(R.id.vBackgroundView) }
  val llPlatformGroup: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llPlatformGroup) }
  private var showAnimator = AnimatorSet()
  private var searchBar: UIWithPlatformSearchBar? = null
  private var dismissCallback: (() -> Unit)? = null
  private var isShow = false

  init {
    LayoutInflater.from(context).inflate(R.layout.ui_layout_platform_pop_view, this, true)

    // The panel starts hidden and fully transparent until show is called.
    visibility = View.GONE
    alpha = 0.0f

    backgroundView.setOnClickListener { hide() }

    // The flags are read from the UIWithPlatformSearchBar attribute set; with the default 0, no
    // item is added.
    context.obtainStyledAttributes(attrs, R.styleable.UIWithPlatformSearchBar).let {
      val platformFlag = it.getInt(R.styleable.UIWithPlatformSearchBar_ui_platform_search_platform, 0)
      setPlatformFlags(platformFlag)
      it.recycle()
    }
  }

  private fun addPlatformItem(text: String, @DrawableRes iconRes: Int, tag: Int) {
    val item = LayoutInflater.from(context)
      .inflate(R.layout.ui_layout_platform_pop_view_item, llPlatformGroup, false)
    item.findViewById<TextView>(R.id.tvContent).apply {
      this.text = text
    }
    item.findViewById<ImageView>(R.id.imageView).apply {
      setImageResource(iconRes)
    }
    item.setOnClickListener(this)
    item.tag = tag
    val layoutParams = LinearLayout.LayoutParams(0, a_2.a(105)).apply {
      weight = 1f
    }
    llPlatformGroup.addView(item, layoutParams)
  }

  override fun onClick(v: View) {
    // Every item gets an Int tag in addPlatformItem, so the cast reads back the flag value that
    // created the item.
    val platform = v.tag as Int
    hide()
    searchBar?.platform = platform
    dismissCallback?.invoke()
  }

  fun setPlatformFlags(searchPlatformFlags: Int) {
    llPlatformGroup.removeAllViews()
    if (searchPlatformFlags and 32 == 32) {
      addPlatformItem("自营", R.mipmap.ui_ic_search_ziying, 32)
    }
    if (searchPlatformFlags and 2 == 2) {
      addPlatformItem("淘宝", R.mipmap.ui_ic_search_taobaologo, 2)
    }
    if (searchPlatformFlags and 4 == 4) {
      addPlatformItem(
        "拼多多",
        R.mipmap.ui_ic_search_pinduoduo_logo,
        4
      )
    }
    if (searchPlatformFlags and 8 == 8) {
      addPlatformItem("京东", R.mipmap.ui_ic_search_jingdong, 8)
    }
    // This check matches only when both bit 2 and bit 16 are set. For flags 18, the panel gets the
    // item tagged 2 and this one tagged 18.
    if (searchPlatformFlags and 18 == 18) {
      addPlatformItem("自营", R.mipmap.ui_ic_search_bee, 18)
    }
  }

  fun isShowing(): Boolean {
    return this.isShow
  }

  fun setShowing(showing : Boolean) {
    this.isShow = showing
  }

  fun show() {
    this.visibility = View.VISIBLE
    val alphaAnimator = ObjectAnimator.ofFloat(this@UIPlatformPopView, "alpha", 0f, 1f).setDuration(500)
    // The 115 dp distance is converted to pixels, so the row slides in from the same visual height
    // on any screen density.
    val offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 115f, resources.displayMetrics)
    val translationAnimator = ObjectAnimator.ofFloat(llPlatformGroup, "translationY", -offset, 0f).setDuration(500)
    // Listeners are cleared before cancel because cancelling fires onAnimationEnd, and a running
    // hide's listener would then set the panel to GONE right after it was made visible.
    showAnimator.removeAllListeners()
    showAnimator.cancel()
    showAnimator = AnimatorSet()
    showAnimator.duration = 500
    showAnimator.playTogether(alphaAnimator, translationAnimator)
    showAnimator.start()
    isShow = true
  }

  fun bindSearchBar(searchBar: UIWithPlatformSearchBar, dismissCallback: (() -> Unit)? = null) {
    this.searchBar = searchBar
    this.dismissCallback = dismissCallback
  }

  fun hide() {
    val alphaAnimator = ObjectAnimator.ofFloat(this@UIPlatformPopView, "alpha", 1f, 0f).setDuration(500)
    val offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 115f, resources.displayMetrics)
    val translationAnimator = ObjectAnimator.ofFloat(llPlatformGroup, "translationY", 0f, -offset).setDuration(500)
    showAnimator.cancel()
    showAnimator = AnimatorSet()
    // Visibility drops to GONE only once the fade-out ends, so the panel stays drawn while it
    // animates out.
    showAnimator.addListener(object: AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        visibility = View.GONE
      }
    })
    showAnimator.duration = 500
    showAnimator.playTogether(alphaAnimator, translationAnimator)
    showAnimator.start()
    isShow = false
  }

  companion object
}
