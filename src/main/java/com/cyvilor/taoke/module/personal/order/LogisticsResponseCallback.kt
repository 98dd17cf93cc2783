/*
 * Handles the refund logistics response for LogisticsActivity. When the carrier name, the tracking
 * code and the traces are all empty, it shows the page's no-data state. Otherwise it shows the
 * content and fills two lines, each a label followed by a value. It then gives the numeric state
 * to the adapter and passes a copy of the traces to activity.logistics.a.
 */
package com.cyvilor.taoke.module.personal.order

import android.graphics.Color
import android.widget.TextView

import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.RespRefundLogistics
import com.cyvilor.taoke.utilities.SpanUtils

import io.github.evnevan.android.widget.PageStateLayout

class LogisticsResponseCallback(
    private val activity: LogisticsActivity,
    private val adapter: LogisticsAdapter
) : io.github.evnevan.pomelo.a_2<BaseResponse<RespRefundLogistics>>() {
    override fun c(resp: BaseResponse<RespRefundLogistics>) {
        // no carrier, no tracking number and no traces: show the empty state
        if (resp.data.logisticsCode.isEmpty() && resp.data.shipperName.isEmpty() && resp.data.traces.isNullOrEmpty()) {
            activity.findViewById<PageStateLayout>(R.id.pageStateLayout).showNoData()
        } else {
            activity.findViewById<PageStateLayout>(R.id.pageStateLayout).showOrigin()

            val tvLogisticsInfo = activity.findViewById<TextView>(R.id.tvLogisticsInfo)
            val spanInfo = SpanUtils(activity.applicationContext)
            // Each colour call comes before the append it is paired with: #999999 for the fixed
            // label, #333333 for the value.
            spanInfo.setForegroundColor(Color.parseColor("#999999"))
            spanInfo.append("物流信息：")
            spanInfo.setForegroundColor(Color.parseColor("#333333"))
            spanInfo.append(resp.data.shipperName)
            tvLogisticsInfo.text = spanInfo.create()

            val tvLogisticsOrderNo = activity.findViewById<TextView>(R.id.tvLogisticsOrderNo)
            val spanOrderNo = SpanUtils(activity.applicationContext)
            spanOrderNo.setForegroundColor(Color.parseColor("#999999"))
            spanOrderNo.append("快递单号：")
            spanOrderNo.setForegroundColor(Color.parseColor("#333333"))
            spanOrderNo.append(resp.data.logisticsCode)
            tvLogisticsOrderNo.text = spanOrderNo.create()

            // Set before the traces are passed on, because the adapter reads status only while it
            // binds the header row.
            adapter.setStatus(resp.data.state.toInt())

            activity.logistics.a(resp.data.traces.toList())
        }
    }
}
