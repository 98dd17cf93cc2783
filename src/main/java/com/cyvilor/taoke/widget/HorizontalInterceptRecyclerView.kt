/*
 * Before each touch event is dispatched, decides whether the direct parent may intercept once the
 * last item is fully visible while scrolling toward it. onScrolled records whether the latest
 * horizontal scroll moved forward, and setSlidingToLast lets callers set that flag. Only
 * LinearLayoutManager is accepted.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/**
 * 解决recyclerview滑动冲突
 *
 * 滑动到最后一项时，父布局不是ViewPager则不允许其拦截事件，否则允许父布局拦截事件
 */
class HorizontalInterceptRecyclerView : RecyclerView {

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

  private var slidingToLast: Boolean = false

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

    when (val lm = layoutManager) {
      is LinearLayoutManager -> {
        // Example: with 10 items, this passes only when item 9 is fully visible and the flag is
        // set.
        if (lm.findLastCompletelyVisibleItemPosition() == lm.itemCount - 1 && slidingToLast) {
          if (parent !is ViewPager) {
            parent.requestDisallowInterceptTouchEvent(true)
          } else {
            parent.requestDisallowInterceptTouchEvent(false)
          }
        }
      }
      else -> throw IllegalArgumentException("layoutManager 类型异常")
    }

    return super.dispatchTouchEvent(ev)
  }


  override fun onScrolled(dx: Int, dy: Int) {
    super.onScrolled(dx, dy)
    // After each onScrolled call, this records whether dx was positive.
    slidingToLast = dx > 0
  }

  fun setSlidingToLast(slidingToLast: Boolean) {
    this.slidingToLast = slidingToLast
  }
}
