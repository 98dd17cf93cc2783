/*
 * Updates the logistics-info label on each change and toggles the trace list, its divider and its
 * spacer to match. LogisticsNumObserver drives these same three views, so whichever observer fires
 * last decides their state.
 */
package com.cyvilor.taoke.module.personal.delivery

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.cyvilor.taoke.utilities.SpanUtils
import io.github.evnevan.android.ext.dp

class LogisticsInfoObserver(private val activity: DeliveryActivity): Observer<String> {
    override fun onChanged(it: String?) {
        // TextUtils.isEmpty is true for both null and "", and either case shows the placeholder
        // and hides the trace list.
        if (TextUtils.isEmpty(it)) {
            activity.dataBinding.tvLogisticsInfo.text =
                SpanUtils(activity).append("物流信息：").setForegroundColor(Color.parseColor("#999999")).append("暂无")
                    .setForegroundColor(Color.parseColor("#333333")).create()
            activity.dataBinding.recyclerView.visibility = View.GONE
            activity.dataBinding.line2.visibility = View.GONE
            // Shrinks the spacer to 6 dp while the list is hidden. The layout params are assigned
            // back so that the change takes effect.
            activity.dataBinding.space3.layoutParams =
                (activity.dataBinding.space3.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = 6.dp
                }
        } else {
            // The !! cannot fail here, because isEmpty returned false, which rules out null.
            activity.dataBinding.tvLogisticsInfo.text =
                SpanUtils(activity).append("物流信息：").setForegroundColor(Color.parseColor("#999999")).append(it!!)
                    .setForegroundColor(Color.parseColor("#333333")).create()
            activity.dataBinding.recyclerView.visibility = View.VISIBLE
            activity.dataBinding.line2.visibility = View.VISIBLE
            activity.dataBinding.space3.visibility = View.VISIBLE
        }
    }
}
