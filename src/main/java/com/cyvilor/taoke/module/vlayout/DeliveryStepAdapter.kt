/*
 * A plain RecyclerView adapter that inflates one step layout per LogisticsStepsItem and colours
 * each row by its position. All rows share one view type, and a callback is registered on the step
 * list at construction.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.LogisticsStepsItem
import io.github.evnevan.android.adapter.p

/**
 * The logistics steps of a delivery, newest first: each row shows the step's remark and time, the
 * newest one highlighted. Follows the list it is given.
 */
class DeliveryStepAdapter(
    private val context: Context,
    private val steps: ObservableList<LogisticsStepsItem>
) : RecyclerView.Adapter<p>() {

    init {
        steps.addOnListChangedCallback(io.github.evnevan.android.b.d_2(this))
    }

    override fun getItemCount(): Int = steps.size

    /**
     * Every row reports the same type, so any recycled holder can bind any step.
     */
    override fun getItemViewType(position: Int): Int = 260

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p =
        p(LayoutInflater.from(context).inflate(R.layout.item_delivery_step, parent, false))

    override fun onBindViewHolder(holder: p, position: Int) {
        val step = steps[position]
        // The views are looked up again on each bind rather than cached in the holder.
        val tvRemark = holder.itemView.findViewById<TextView>(R.id.tvRemark)
        val tvTime = holder.itemView.findViewById<TextView>(R.id.tvTime)
        tvRemark.text = step.remark
        tvTime.text = step.acceptTime
        // Position 0 alone gets the red colour and every other row gets grey. Both colours are set
        // on every bind because a recycled view keeps its last colour: the old top row reused at
        // position 3 must turn grey again.
        val color = if (position == 0) Color.parseColor("#FF3D3D") else Color.parseColor("#999999")
        tvRemark.setTextColor(color)
        tvTime.setTextColor(color)
    }
}
