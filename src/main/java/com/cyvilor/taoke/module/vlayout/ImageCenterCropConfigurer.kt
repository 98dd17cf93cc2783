/*
 * Styles an image view as a circle, scaled with center crop.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.ViewStyle

object ImageCenterCropConfigurer : (ViewStyle) -> Unit {

    override fun invoke(s: ViewStyle) {
        s.setCircleImage(true)
        s.setScaleType(ViewStyle.ScaleType.CENTER_CROP)
    }
}
