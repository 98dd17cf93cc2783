/*
 * Image view that draws its image, then covers the whole canvas with a background color, then
 * fills a shape whose bottom edge is a quadratic arc rising from both bottom corners. Colors and
 * arc height come from styled attributes, and setBgColor changes the cover color and asks for a
 * redraw.
 */
package com.cyvilor.taoke.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cyvilor.taoke.R

class ArcImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var arcHeight = 0
    private var bgColor = 0
    private var paintColor = 0
    val path = Path()

    init {
        // Indices 0 to 2 are positions in the ArcImageView styleable array. Missing colors default
        // to white, and a missing height defaults to 0, which gives a straight bottom edge.
        context.obtainStyledAttributes(attrs, R.styleable.ArcImageView).apply {
            arcHeight = getDimensionPixelSize(2, 0)
            bgColor = getColor(0, Color.WHITE)
            paintColor = getColor(1, Color.WHITE)
        }.recycle()
        paint.color = paintColor
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // SRC_ATOP keeps the fill only where the canvas already has pixels.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(bgColor)
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(0f, height.toFloat())
        // The control point is 2·arcHeight above the bottom, so the curve's middle is arcHeight
        // above it. With height 100 and arcHeight 20, the control y is 60 and the arc peaks at y
        // 80.
        path.quadTo(
            width.toFloat() / 2,
            height.toFloat() - arcHeight * 2,
            width.toFloat(),
            height.toFloat()
        )
        path.lineTo(width.toFloat(), 0f)
        path.close()
        canvas.drawPath(path, paint)
    }

    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
        // postInvalidate can also be called from threads other than the UI thread.
        postInvalidate()
    }

}
