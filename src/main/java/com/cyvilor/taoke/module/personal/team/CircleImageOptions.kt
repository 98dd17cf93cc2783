/*
 * Image-loading option callback that sets one boolean flag on the options object it receives.
 */
package com.cyvilor.taoke.module.personal.team

object CircleImageOptions : (io.github.evnevan.pineapple.m) -> Unit {
  override fun invoke(options: io.github.evnevan.pineapple.m) {
    options.apply {
      this.a(true)
    }
  }

}
