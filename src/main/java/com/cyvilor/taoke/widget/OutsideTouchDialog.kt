/*
 * Dialog that closes itself when the user taps outside its window, if its BaseDialogFragment is
 * cancelable.
 */
package com.cyvilor.taoke.widget

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

class OutsideTouchDialog(context: Context, themeResId: Int, private val abstractDialogFragment: BaseDialogFragment<*>) : Dialog(context, themeResId) {


    /**
     * A qualifying outside ACTION_DOWN calls onLoad on the fragment before dismiss. Every touch is
     * consumed because the method always returns true.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (abstractDialogFragment.isCancelable() && isShowing && event.action == MotionEvent.ACTION_DOWN && isTouchOutside(event)) {
            abstractDialogFragment.onLoad()
            dismiss()
        }
        return true
    }

    /**
     * Coordinates are relative to the decor view, and the window slop widens the bounds. With slop
     * 8 and width 300, x of -5 counts as inside, while -9 and 309 count as outside.
     */
    private fun isTouchOutside(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
    }
}
