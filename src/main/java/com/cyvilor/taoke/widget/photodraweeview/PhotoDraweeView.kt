package com.cyvilor.taoke.widget.photodraweeview

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A Fresco image view for a photo shown whole (fitted and centred), which reports taps on the photo.
 */
class PhotoDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SimpleDraweeView(context, attrs) {

    private var imageWidth = 0
    private var imageHeight = 0
    private var tapListener: OnPhotoTapListener? = null

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val photo = photoRect()
            if (photo.contains(e.x, e.y)) {
                tapListener?.onPhotoTap(this@PhotoDraweeView, (e.x - photo.left) / photo.width(), (e.y - photo.top) / photo.height())
            }
            return true
        }
    })

    init {
        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
    }

    fun setOnViewTapListener(listener: OnPhotoTapListener) {
        tapListener = listener
    }

    /** The decoded photo's size, so that taps can be placed on it. */
    fun setImageSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)

    /** Where the fitted photo lies in this view; the whole view while its size is not known. */
    private fun photoRect(): RectF {
        if (imageWidth <= 0 || imageHeight <= 0) return RectF(0f, 0f, width.toFloat(), height.toFloat())
        val scale = minOf(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
        val w = imageWidth * scale
        val h = imageHeight * scale
        return RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
    }
}
