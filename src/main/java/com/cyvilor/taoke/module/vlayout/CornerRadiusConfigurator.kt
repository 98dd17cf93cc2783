/*
 * Used as an image-options block: invoke sets one uniform corner radius of 5dp, converted to
 * pixels for the current display.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.pineapple.ImageOptions

/**
 * 5dp 圆角图片
 */
internal object CornerRadiusConfigurator : Function1<ImageOptions, Unit> {


    override fun invoke(config: ImageOptions) {
        configure(config)
    }

    private fun configure(config: ImageOptions) {
        with(config) {
            setRadius(dpToPx(5).toFloat())
        }
    }
}
