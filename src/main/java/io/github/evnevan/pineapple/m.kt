package io.github.evnevan.pineapple

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * How one image is shown: scale type, circle or corner radii, border, padding, placeholder and
 * error image, blur, animation, request size. The loader hands them to Fresco. This is the
 * options type under its shrunk name; ImageOptions, ViewStyle and ImageLoaderOptions are the same
 * options with their calls under full names.
 */
open class m {

    enum class b_2 { CENTER_CROP, CENTER_INSIDE, FIT_CENTER, FIT_XY, CENTER }

    var scaleType: b_2? = null
    var circle = false
    @get:JvmName("getRadiusValue") @set:JvmName("setRadiusValue")
    var radius = 0f
    internal var topLeftRadius = 0f
    internal var topRightRadius = 0f
    internal var borderWidth = 0f
    var borderColor = 0
    internal var padding = 0
    var blur = false
    internal var autoPlayAnimations = false
    internal var imageWidth = 0
    internal var imageHeight = 0
    var placeholder: Drawable? = null
    var placeholderRes = 0
    var errorRes = 0

    /** Circle crop. */
    fun a(circle: Boolean) {
        this.circle = circle
    }

    fun a(borderWidth: Float) {
        this.borderWidth = borderWidth
    }

    fun b(borderColor: Int) {
        this.borderColor = borderColor
    }

    /** Plays animated images (GIF, WebP) once loaded. */
    fun b(autoPlay: Boolean) {
        autoPlayAnimations = autoPlay
    }

    /** Radius of every corner. */
    fun b(radius: Float) {
        this.radius = radius
    }

    fun c(topRightRadius: Float) {
        this.topRightRadius = topRightRadius
    }

    fun e(topLeftRadius: Float) {
        this.topLeftRadius = topLeftRadius
    }

    fun f(padding: Int) {
        this.padding = padding
    }

    fun a(scaleType: b_2) {
        this.scaleType = scaleType
    }

    fun a(placeholder: Drawable?) {
        this.placeholder = placeholder
    }

    internal fun scale(name: String) {
        scaleType = b_2.valueOf(name)
    }
}

open class ImageOptions : m() {

    enum class ScaleType { CENTER_CROP, FIT_CENTER, FIT_XY, CENTER }

    fun setCircleImage(circle: Boolean) = a(circle)

    fun setScaleType(scaleType: ScaleType) = scale(scaleType.name)

    fun setRadius(radius: Float) = b(radius)

    fun setAutoPlayAnimations(autoPlay: Boolean) = b(autoPlay)

    fun setImageWidth(width: Int) {
        imageWidth = width
    }

    fun setImageHeight(height: Int) {
        imageHeight = height
    }

    fun setTopLeftRadius(radius: Float) = e(radius)

    fun setTopRightRadius(radius: Float) = c(radius)
}

open class ViewStyle : ImageOptions() {

    enum class ScaleType { CENTER_CROP, FIT_CENTER, FIT_XY, CENTER }

    fun setScaleType(scaleType: ScaleType) = scale(scaleType.name)

    fun setBorderWidth(width: Float) = a(width)

    fun setPadding(padding: Int) = f(padding)
}

open class ImageLoaderOptions : ViewStyle() {

    enum class ScaleType { CENTER_CROP, FIT_CENTER, FIT_XY, CENTER }

    fun setScaleType(scaleType: ScaleType) = scale(scaleType.name)

    fun setBlurImage(blur: Boolean) {
        this.blur = blur
    }

    fun setPlaceHolder(context: Context, @DrawableRes res: Int) {
        placeholderRes = res
    }
}
