/*
 * Avatar image preset: makes the image loader draw a center-cropped circle.
 */
package com.cyvilor.taoke.module.personal.captain

import io.github.evnevan.pineapple.ImageOptions

object AvatarImageConfigurator : (ImageOptions) -> Unit {

    override fun invoke(builder: ImageOptions) {
        builder.setCircleImage(true)
        builder.setScaleType(ImageOptions.ScaleType.CENTER_CROP)
    }
}
