/*
 * Turns a raw touch sequence on a category view into a debounced tap. ACTION_DOWN records the
 * start point. ACTION_UP counts as a tap only if the finger moved less than a_2.a(20) and the
 * host's click interval has passed. A tap then either opens category search or hands the category
 * to the host. Every listener created with the same host shares lastClickTime, so one debounce
 * window covers all of them.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import com.cyvilor.taoke.data.entity.home.Category
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.android.ext.a_2

class CategoryTouchListener(private val host: CategoryTagAdapter, private val category: Category) : View.OnTouchListener {

    /**
     * Start point of the current gesture, stored as integers, so fractional coordinates are
     * truncated before the distance check.
     */
    private val point = Point()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            point.set(event.x.toInt(), event.y.toInt())
            return true
        } else if (event.action == MotionEvent.ACTION_UP) {
            val diffX = event.x - point.x
            val diffY = event.y - point.y
            // Euclidean distance between the down and up points; for example, a move of 12 by 16
            // gives 20, which is then compared with the threshold.
            val diff = Math.sqrt(Math.pow(diffX.toDouble(), 2.0) + Math.pow(diffY.toDouble(), 2.0))
            if (diff < a_2.a(20)) {
                val current = System.currentTimeMillis()
                // A tap within clickInterval milliseconds of the last accepted one does nothing,
                // though the event is still consumed.
                if (current - host.lastClickTime > host.clickInterval) {
                    host.lastClickTime = current
                    if (host.isAutoExpand()) {
                        ActivityNavigator.openCategorySearch(category.id.toInt(), category.name)
                    } else {
                        host.handleCategoryClick(category)
                    }
                }
            }
            return true
        }
        // Moves, cancels and other actions are consumed too, so the view never falls back to its
        // default touch handling.
        return true
    }
}
