/*
 * Builds and returns a fresh, empty AnimatorSet each time invoke runs.
 */
package com.cyvilor.taoke.widget

import android.animation.AnimatorSet

internal object SecondAnimatorSetFactory : () -> AnimatorSet {
  override fun invoke() = AnimatorSet()
}
