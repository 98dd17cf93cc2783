/*
 * A WebView that takes part in nested scrolling as a child by forwarding each NestedScrollingChild
 * call to one NestedScrollingChildHelper built over itself. The helper keeps the enabled flag and
 * the current nested scrolling parent. startNestedScroll must find that parent before the dispatch
 * methods can report scroll or fling distances to it, and stopNestedScroll ends the link. No code
 * here starts a nested scroll or dispatches one; the helper is exposed so other code can drive it.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

class NestScrollingWebView : WebView, NestedScrollingChild {
    /**
     * Built over this view so the helper can walk up to ancestors that accept nested scrolling.
     */
    private val childHelper =
        NestedScrollingChildHelper(this)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return this.childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    /**
     * Returns the same helper instance that every override here delegates to.
     */
    fun getMChildHelper(): NestedScrollingChildHelper {
        return this.childHelper
    }

    override fun hasNestedScrollingParent(): Boolean {
        return this.childHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return this.childHelper.isNestedScrollingEnabled()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        this.childHelper.setNestedScrollingEnabled(enabled)
    }

    /**
     * Returns true only when nested scrolling is enabled and an ancestor accepts the given axes;
     * later dispatch calls go to that ancestor.
     */
    override fun startNestedScroll(axes: Int): Boolean {
        return this.childHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        this.childHelper.stopNestedScroll()
    }
}
