/*
 * Function object that sets a 10 dp corner radius, converted to pixels, on image options.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.dp2px
import io.github.evnevan.pineapple.ImageOptions

object DefaultPaddingConfigurator : (ImageOptions) -> Unit {

    override fun invoke(builder: ImageOptions) {
        builder.setRadius(10.dp2px().toFloat())
    }
}
