/*
 * Keeps vertical drags inside a TextView whose text overflows, and hands them back to outer
 * layouts once scrolling reaches either end. onMeasure records whether the text overflows.
 * onTouchEvent then either blocks interception by the grandparent or allows it when there is
 * nothing to scroll. onScrollChanged sets cancelTouch at an end, and dispatchTouchEvent turns the
 * gesture's later events into ACTION_CANCEL until the next ACTION_DOWN.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

/**
 * [CompatScrollTextView]
 * 解决可滚动TextView与父布局的滑动冲突
 */
class CompatScrollTextView : TextView {

  constructor(context: Context?) : super(context)

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Layout height minus visible height, refreshed by canScroll and compared in onScrollChanged to
   * detect the bottom end.
   */
  private var scrollRange: Int = 0
  /**
   * 是否要取消触摸事件
   */
  private var cancelTouch = false

  /**
   * 是否可以滚动
   */
  private var scrollable = false

  /**
   * 判断是否可以滚动
   */
  private fun canScroll(): Boolean {
    // 当前Y轴滚动偏移量
    val scrollY = scrollY
    // 文本布局高度
    val layoutHeight = layout.height
    // 可见区域高度
    val visibleHeight = height - compoundPaddingTop - compoundPaddingBottom
    // 可以滚动的范围
    scrollRange = layoutHeight - visibleHeight
    // 如果为0，说明没有超出范围，即不需要滚动
    return if (scrollRange == 0) {
      false
    } else {
      !(scrollY <= 0 && scrollY >= scrollRange - 1)
    }
  }

  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    //开始触摸
    if (event.action == MotionEvent.ACTION_DOWN) {
      // Each new gesture starts uncancelled, so a flag left by the previous gesture's edge hit
      // does not swallow it.
      cancelTouch = false
    }
    //是否需要取消触摸事件
    if (cancelTouch) {
      //取消触摸
      event.action = MotionEvent.ACTION_CANCEL
    }
    return super.dispatchTouchEvent(event)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    //记录是否可以滚动
    scrollable = canScroll()
  }

  override fun onScrollChanged(horiz: Int, vert: Int, oldHoriz: Int, oldVert: Int) {
    super.onScrollChanged(horiz, vert, oldHoriz, oldVert)
    // Reaching offset 0 or scrollRange releases the direct parent and flags the gesture, so its
    // remaining events arrive as cancel.
    if (vert == scrollRange || vert == 0) {
      parent.requestDisallowInterceptTouchEvent(false)
      //设置需要取消触摸事件
      cancelTouch = true
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    val onTouch = super.onTouchEvent(event)
    //根据是否可以滚动来决定是否拦截事件
    if (scrollable) {
      // Once flagged, the grandparent request is skipped so the released parents can take the
      // drag.
      if (!cancelTouch) {
        //不允许父布局的父布局拦截事件
        parent.parent.requestDisallowInterceptTouchEvent(true)
      }
    } else {
      //允许父布局的父布局拦截事件
      parent.parent.requestDisallowInterceptTouchEvent(false)
    }
    return onTouch
  }
}
