package com.cyvilor.taoke.utilities

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * A label before a line of text: its text, [labelTextSize] pixels high in [textColor], on a rounded
 * rectangle of [backgroundColor] with corners of [radius], centred on a line of [lineTextSize] pixels.
 */
class RoundedLabelSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val radius: Int,
    private val lineTextSize: Int,
    private val labelTextSize: Int
) : ReplacementSpan() {

    private fun labelPaint(paint: Paint) = Paint(paint).apply { textSize = labelTextSize.toFloat() }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (labelPaint(paint).measureText(text, start, end) + 3 * radius).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val label = labelPaint(paint)
        val width = label.measureText(text, start, end) + 2 * radius
        val lineMiddle = y - lineTextSize / 2f + paint.descent() / 2
        val height = label.descent() - label.ascent() + radius
        label.color = backgroundColor
        canvas.drawRoundRect(RectF(x, lineMiddle - height / 2, x + width, lineMiddle + height / 2), radius.toFloat(), radius.toFloat(), label)
        label.color = textColor
        canvas.drawText(text ?: "", start, end, x + radius, lineMiddle - (label.ascent() + label.descent()) / 2, label)
    }
}
