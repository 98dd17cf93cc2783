/*
 * Same pattern as the logistics-info observer, but for the tracking number. Empty input shows a
 * placeholder and collapses the trace area, and any text shows the number and reveals that area.
 */
package com.cyvilor.taoke.module.personal.delivery

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.cyvilor.taoke.utilities.SpanUtils
import io.github.evnevan.android.ext.dp

class LogisticsNumObserver(private val activity: DeliveryActivity) : Observer<String> {
    override fun onChanged(it: String?) {
        // Null and the empty string both take this branch.
        if (TextUtils.isEmpty(it)) {
            activity.dataBinding.tvLogisticsNum.text =
                SpanUtils(activity).append("快递单号：").setForegroundColor(Color.parseColor("#999999")).append("暂无")
                    .setForegroundColor(Color.parseColor("#333333")).create()
            activity.dataBinding.recyclerView.visibility = View.GONE
            // The cast assumes the spacer sits in a ConstraintLayout. Otherwise it throws
            // ClassCastException.
            activity.dataBinding.space3.layoutParams =
                (activity.dataBinding.space3.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = 6.dp
                }
            activity.dataBinding.line2.visibility = View.GONE
        } else {
            // The !! is safe here because the isEmpty check above has already excluded null.
            activity.dataBinding.tvLogisticsNum.text =
                SpanUtils(activity).append("快递单号：").setForegroundColor(Color.parseColor("#999999")).append(it!!)
                    .setForegroundColor(Color.parseColor("#333333")).create()
            activity.dataBinding.recyclerView.visibility = View.VISIBLE
            activity.dataBinding.line2.visibility = View.VISIBLE
            activity.dataBinding.space3.visibility = View.VISIBLE
        }
    }
}
