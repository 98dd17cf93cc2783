package com.cyvilor.taoke.utilities

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text in [textColor] on a rounded rectangle of [backgroundColor], with corners of [radius]
 * pixels and as much room on each side.
 */
class RoundedBackgroundSpan(private val backgroundColor: Int, private val textColor: Int, private val radius: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * radius).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end) + 2 * radius
        val color = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(RectF(x, y + paint.ascent(), x + width, y + paint.descent()), radius.toFloat(), radius.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + radius, y.toFloat(), paint)
        paint.color = color
    }
}
