/*
 * When the animation it listens to ends, sets the UIPopLayout to GONE and clears its showing flag.
 */
package com.cyvilor.taoke.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class PopHideListener(private val popLayout: UIPopLayout) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator?) {
    popLayout.visibility = View.GONE
    popLayout.showing = false
  }
}
