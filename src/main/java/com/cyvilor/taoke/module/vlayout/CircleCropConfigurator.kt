/*
 * Used as an image-options block: invoke switches on circular display for the image being loaded.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.ImageOptions

/**
 * 以圆形方式加载图片
 */
internal object CircleCropConfigurator : Function1<ImageOptions, Unit> {
    override fun invoke(config: ImageOptions) {
        configure(config)
    }

    private fun configure(config: ImageOptions) {
        config.setCircleImage(true)
    }
}
