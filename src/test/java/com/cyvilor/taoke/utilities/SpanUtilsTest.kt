/*
 * Runs two Robolectric checks. The first builds a price-style text with SpanUtils and reads each
 * span's range back, to prove a style attaches only to the piece appended just before it. The
 * second checks that CommonUtil.parseUrlParams splits a link's query into a map, and that null
 * gives an empty map.
 */
package com.cyvilor.taoke.utilities

import android.app.Application
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpanUtilsTest {

    @Test
    fun eachStyleCoversOnlyThePieceItFollows() {
        // as the price lines build it: "¥" bold, then the old price grey and struck through
        val text = SpanUtils(RuntimeEnvironment.getApplication())
            .append("¥").setBold()
            .append("12.50").setForegroundColor(Color.GRAY).setStrikethrough()
            .create()

        assertEquals("¥12.50", text.toString())
        // single() also fails if more than one StyleSpan was attached, so this catches duplicate
        // spans as well as wrong ranges.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(0 to 1, text.getSpanStart(bold) to text.getSpanEnd(bold))
        val grey = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // 1 to 6 covers the five characters of "12.50" after the one-character "¥", so the "¥"
        // stays neither grey nor struck through.
        assertEquals(1 to 6, text.getSpanStart(grey) to text.getSpanEnd(grey))
        val strike = text.getSpans(0, text.length, StrikethroughSpan::class.java).single()
        assertEquals(1 to 6, text.getSpanStart(strike) to text.getSpanEnd(strike))
    }

    @Test
    fun aPageLinkGivesItsQueryParameters() {
        val params = CommonUtil(RuntimeEnvironment.getApplication()).parseUrlParams("https://h5.example/goods?id=604&pid=mm_1")
        assertEquals("604", params["id"])
        assertEquals("mm_1", params["pid"])
        assertEquals(emptyMap<String, String>(), CommonUtil(RuntimeEnvironment.getApplication()).parseUrlParams(null))
    }
}
