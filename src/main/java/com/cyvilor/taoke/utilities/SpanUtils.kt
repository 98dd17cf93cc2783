package com.cyvilor.taoke.utilities

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

/**
 * Builds styled text piece by piece: each append starts a piece, and the set* calls after it style that
 * piece; create() gives the whole text.
 */
class SpanUtils(private val context: Context) {

    private val builder = SpannableStringBuilder()
    private var start = 0
    private var spans = ArrayList<Any>()

    fun append(text: CharSequence): SpanUtils {
        flush()
        builder.append(text)
        return this
    }

    fun appendLine(): SpanUtils = append("\n")

    /** A blank of [size] pixels. */
    fun appendSpace(size: Int): SpanUtils {
        append(" ")
        spans.add(SpaceSpan(size))
        return this
    }

    /** An image from a drawable resource; [align] is one of DynamicDrawableSpan's ALIGN_ values. */
    fun appendImage(resId: Int, align: Int): SpanUtils {
        append(" ")
        spans.add(ImageSpan(context, resId, align))
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils = add(ForegroundColorSpan(color))

    /** The size in pixels. */
    fun setFontSize(size: Int): SpanUtils = add(AbsoluteSizeSpan(size))

    fun setBold(): SpanUtils = add(StyleSpan(Typeface.BOLD))

    fun setStrikethrough(): SpanUtils = add(StrikethroughSpan())

    fun setClickSpan(span: ClickableSpan): SpanUtils = add(span)

    fun setSpans(vararg spans: Any): SpanUtils {
        this.spans.addAll(spans)
        return this
    }

    fun create(): SpannableStringBuilder {
        flush()
        return builder
    }

    private fun add(span: Any): SpanUtils {
        spans.add(span)
        return this
    }

    private fun flush() {
        for (span in spans) {
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spans = ArrayList()
        start = builder.length
    }

    /** Replaces its one character with a gap of the given width. */
    private class SpaceSpan(private val width: Int) : android.text.style.ReplacementSpan() {
        override fun getSize(paint: android.graphics.Paint, text: CharSequence?, start: Int, end: Int, fm: android.graphics.Paint.FontMetricsInt?): Int = width

        override fun draw(canvas: android.graphics.Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: android.graphics.Paint) {
        }
    }

    fun setBackgroundColor(color: Int): SpanUtils = add(android.text.style.BackgroundColorSpan(color))
}
