/*
 * Sets a 5dp corner radius, converted to pixels, on image loader options, and can be passed as a
 * function value.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.DimensionExt
import io.github.evnevan.pineapple.ImageLoaderOptions

internal object CornerRadiusConfigurator2 :
    (ImageLoaderOptions) -> Unit {
    override fun invoke(options: ImageLoaderOptions) {
        options.radius = DimensionExt.dp2px(5).toFloat()
    }
}
