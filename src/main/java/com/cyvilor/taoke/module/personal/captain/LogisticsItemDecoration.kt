/*
 * The decoration pushes every row right by a fixed inset and draws the time line in the gap. In
 * onDraw, each visible child gets a line segment plus a dot, and the segment's ends depend on the
 * row's adapter position. The paint is shared, so its colour is set again before each line and
 * each dot.
 */
package com.cyvilor.taoke.module.personal.captain

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.a_2

/**
 * The time line left of the logistics steps: a grey line through every row and a dot at each
 * row's top, the first (newest) dot red.
 */
class LogisticsItemDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val left = a_2.a(30)
    private val radius = a_2.a(4).toFloat()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The inset makes room for the line at x = left / 2.
        outRect.left = left
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val x = left / 2f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // The dot's centre sits three radii below the row's top, leaving two radii of space
            // above the dot.
            val dotY = child.top + radius * 3
            paint.color = Color.parseColor("#E5E5E5")
            paint.strokeWidth = 2f
            // The first row's segment starts at its dot and the last row's segment ends at its
            // dot; middle rows run from top to bottom so that their segments join.
            val lineTop = if (position == 0) dotY else child.top.toFloat()
            val lineBottom = if (position == state.itemCount - 1) dotY else child.bottom.toFloat()
            c.drawLine(x, lineTop, x, lineBottom, paint)
            paint.color = if (position == 0) Color.parseColor("#FF3D3D") else Color.parseColor("#CCCCCC")
            c.drawCircle(x, dotY, radius, paint)
        }
    }
}
