/*
 * A RecyclerView whose touch scrolling can be switched on and off; it starts switched off, and
 * setScroll toggles it.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 能够控制滚动属性的RecyclerView
 */
class NoScrollRecyclerView : RecyclerView {
    /**
     * 是否允许滑动
     */
    private var scrollEnabled = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While disabled it never intercepts, so child views still receive their touches.
        return if (scrollEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning true while disabled consumes the event, so the list does not scroll and the
        // event is not passed up to parents.
        return if (scrollEnabled) super.onTouchEvent(ev) else true
    }

    /**
     * 允许/拦截滚动
     *
     * @param enabled true:允许 false:拦截
     */
    fun setScroll(enabled: Boolean) {
        scrollEnabled = enabled
    }
}
