/*
 * Function object that turns on animation autoplay and FIT_CENTER scaling for the given
 * ImageOptions.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.ImageOptions

object ImageOptionsConfigurer : (ImageOptions) -> Unit {
    override fun invoke(receiver: ImageOptions) {
        receiver.setAutoPlayAnimations(true)
        receiver.setScaleType(ImageOptions.ScaleType.FIT_CENTER)
    }
}
