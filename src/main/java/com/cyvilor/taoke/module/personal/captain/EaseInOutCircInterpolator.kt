/*
 * Maps animation progress onto a curve traced as t=0 → 0, t=0.25 → 0.375, t=0.5 → 0.5, then
 * falling back through the square-root branch to 0 at t=1.
 */
package com.cyvilor.taoke.module.personal.captain

import android.view.animation.Interpolator

internal object EaseInOutCircInterpolator : Interpolator {
    override fun getInterpolation(t: Float): Float {
        return if (t <= 0.5) {
            (0.5 - 2.0 * (0.5 - t) * (0.5 - t)).toFloat()
        } else {
            (0.5 - Math.sqrt(((t - 0.5f) * (1.5f - t)).toDouble())).toFloat()
        }
    }
}
