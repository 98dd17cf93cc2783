package com.cyvilor.taoke.widget.photodraweeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A Fresco image view the user can pinch to zoom (1x to 3x), drag while zoomed and double-tap to
 * reset. A single tap goes to the listener set by setOnViewTapListener.
 */
class PhotoDraweeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SimpleDraweeView(context, attrs) {

    private val drawMatrix = Matrix()
    private var scale = 1f
    private var imageWidth = 0
    private var imageHeight = 0
    private var tapListener: OnPhotoTapListener? = null

    private val scaleDetector = ScaleGestureDetector(context,
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val next = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
                val factor = next / scale
                scale = next
                drawMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
                invalidate()
                return true
            }
        })

    private val gestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                tapListener?.onPhotoTap(this@PhotoDraweeView, e.x, e.y)
                return tapListener != null
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                resetZoom()
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
                if (scale <= MIN_SCALE) return false
                drawMatrix.postTranslate(-dx, -dy)
                invalidate()
                return true
            }
        })

    fun setOnViewTapListener(listener: OnPhotoTapListener?) {
        tapListener = listener
    }

    /** The decoded image's size; the view keeps its aspect ratio and starts unzoomed. */
    fun setImageSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
        if (width > 0 && height > 0) aspectRatio = width.toFloat() / height
        resetZoom()
    }

    private fun resetZoom() {
        scale = MIN_SCALE
        drawMatrix.reset()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(scale > MIN_SCALE)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val count = canvas.save()
        canvas.concat(drawMatrix)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
