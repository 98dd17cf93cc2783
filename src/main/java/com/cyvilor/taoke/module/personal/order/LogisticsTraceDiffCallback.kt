/*
 * DiffUtil item callback for logistics traces: two items match only when equal by ==, and for
 * matched pairs acceptTime alone decides whether their contents are the same.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.recyclerview.widget.DiffUtil

import com.cyvilor.taoke.data.entity.user.LogisticsTraceItem

class LogisticsTraceDiffCallback : DiffUtil.ItemCallback<LogisticsTraceItem>() {
    override fun areItemsTheSame(oldItem: LogisticsTraceItem, newItem: LogisticsTraceItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LogisticsTraceItem, newItem: LogisticsTraceItem): Boolean {
        return oldItem.acceptTime == newItem.acceptTime
    }
}
