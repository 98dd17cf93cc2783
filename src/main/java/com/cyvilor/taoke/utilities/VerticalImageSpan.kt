package com.cyvilor.taoke.utilities

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ReplacementSpan

/**
 * A badge image in a line of text, as high as the text and [widthRatio] times as wide. [alignment] is
 * DynamicDrawableSpan's ALIGN_BOTTOM or ALIGN_BASELINE; any other value centres the badge on the text.
 * A null drawable takes no room.
 */
class VerticalImageSpan(private val drawable: Drawable?, private val alignment: Int, private val widthRatio: Float) : ReplacementSpan() {

    private fun textHeight(paint: Paint) = paint.fontMetrics.let { it.descent - it.ascent }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        if (drawable == null) 0 else (textHeight(paint) * widthRatio).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val image = drawable ?: return
        val height = textHeight(paint)
        val imageTop = when (alignment) {
            DynamicDrawableSpan.ALIGN_BOTTOM -> bottom - height
            DynamicDrawableSpan.ALIGN_BASELINE -> y - height
            else -> y + paint.fontMetrics.ascent
        }
        canvas.save()
        canvas.translate(x, imageTop)
        val bounds = image.copyBounds()
        image.setBounds(0, 0, (height * widthRatio).toInt(), height.toInt())
        image.draw(canvas)
        image.bounds = bounds
        canvas.restore()
    }
}
