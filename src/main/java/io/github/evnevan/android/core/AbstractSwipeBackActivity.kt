package io.github.evnevan.android.core

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A screen that a swipe to the right, started at its left edge, closes: the content follows the
 * finger, and is let go past a third of the width to finish the screen, else slides back.
 */
abstract class AbstractSwipeBackActivity<B : ViewDataBinding> : AbstractActivity<B>() {

    private var startX = -1f

    private var dragging = false

    private fun content(): View? = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val width = window.decorView.width
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = false
                startX = if (ev.x <= EDGE_DP * resources.displayMetrics.density) ev.x else -1f
            }
            MotionEvent.ACTION_MOVE -> if (startX >= 0) {
                val dx = ev.x - startX
                if (!dragging && dx > SLOP_DP * resources.displayMetrics.density) {
                    dragging = true
                    // the views below get a cancel, the drag is this screen's from now on
                    val cancel = MotionEvent.obtain(ev)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(cancel)
                    cancel.recycle()
                }
                if (dragging) {
                    content()?.translationX = dx.coerceAtLeast(0f)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                val dx = ev.x - startX
                startX = -1f
                if (ev.actionMasked == MotionEvent.ACTION_UP && width > 0 && dx > width / 3f) {
                    finish()
                } else {
                    content()?.animate()?.translationX(0f)?.start()
                }
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private companion object {
        /** A swipe must start this close to the left edge. */
        const val EDGE_DP = 24

        const val SLOP_DP = 8
    }
}
