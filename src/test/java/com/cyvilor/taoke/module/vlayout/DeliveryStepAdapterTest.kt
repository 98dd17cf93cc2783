/*
 * Binds two logistics steps into a RecyclerView that has the logistics decoration, then checks the
 * rows' order, text and colours. It also checks that a step added to the observable list appears
 * as a new row after the next layout.
 */
package com.cyvilor.taoke.module.vlayout

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.LogisticsStepsItem
import com.cyvilor.taoke.module.personal.captain.LogisticsItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The logistics steps of a delivery as its screen lists them, following the model's list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryStepAdapterTest {

    @Test
    fun stepsAreListedNewestHighlightedAndFollowTheList() {
        // A plain Activity is enough, since the adapter and decoration are built directly and no
        // app screen is involved.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val steps = ObservableArrayList<LogisticsStepsItem>()
        steps.add(LogisticsStepsItem("2026-12-02 09:00", "已签收"))
        steps.add(LogisticsStepsItem("2026-12-01 18:00", "派送中"))
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(LogisticsItemDecoration())
        recyclerView.adapter = DeliveryStepAdapter(activity, steps)
        activity.setContentView(recyclerView)
        // Raw 1080 and 1920 carry no mode bits, so both are unspecified measure specs; the measure
        // and layout calls make the RecyclerView create its rows without waiting for a frame.
        recyclerView.measure(1080, 1920)
        recyclerView.layout(0, 0, 1080, 1920)

        fun row(i: Int) = recyclerView.getChildAt(i).findViewById<TextView>(R.id.tvRemark)!!
        assertEquals(2, recyclerView.childCount)
        assertEquals("已签收", row(0).text.toString())
        assertEquals("2026-12-01 18:00",
            recyclerView.getChildAt(1).findViewById<TextView>(R.id.tvTime)!!.text.toString())
        // Only the first row, the newest step, is red; the later rows are grey.
        assertEquals(Color.parseColor("#FF3D3D"), row(0).currentTextColor)
        assertEquals(Color.parseColor("#999999"), row(1).currentTextColor)

        // The adapter follows the observable list, but the new row is bound only by the next
        // layout pass.
        steps.add(LogisticsStepsItem("2026-12-01 08:00", "已揽件"))
        recyclerView.measure(1080, 1920)
        recyclerView.layout(0, 0, 1080, 1920)
        assertEquals(3, recyclerView.childCount)
        assertEquals("已揽件", row(2).text.toString())
    }
}
