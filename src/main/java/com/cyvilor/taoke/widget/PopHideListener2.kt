/*
 * Animator listener that, when an animation ends, sets the pop view to GONE and marks it as not
 * showing.
 */
package com.cyvilor.taoke.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class PopHideListener2(private val popView: UIPlatformPopView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        popView.visibility = View.GONE
        popView.setShowing(false)
    }
}
