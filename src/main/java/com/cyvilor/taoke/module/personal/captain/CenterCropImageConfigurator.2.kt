package com.cyvilor.taoke.module.personal.captain

import io.github.evnevan.pineapple.ImageOptions

/**
 * Draws the image as a circle scaled with CENTER_CROP. It sets the same options as
 * AvatarImageConfigurator.
 */
object CenterCropImageConfigurator : (ImageOptions) -> Unit {

    override fun invoke(builder: ImageOptions) {
        builder.setCircleImage(true)
        builder.setScaleType(ImageOptions.ScaleType.CENTER_CROP)
    }
}
