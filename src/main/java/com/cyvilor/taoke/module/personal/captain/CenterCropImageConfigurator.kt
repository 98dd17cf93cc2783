package com.cyvilor.taoke.module.personal.captain

import io.github.evnevan.pineapple.ImageOptions

/**
 * Draws the image as a circle scaled with CENTER_CROP. It sets the same options as
 * AvatarImageConfigurator. Holds no state, so one object serves every image it configures.
 */
object CenterCropImageConfigurator : (ImageOptions) -> Unit {

    override fun invoke(options: ImageOptions) {
        configure(options)
    }

    fun configure(options: ImageOptions) {
        options.setCircleImage(true)
        options.setScaleType(ImageOptions.ScaleType.CENTER_CROP)
    }
}
