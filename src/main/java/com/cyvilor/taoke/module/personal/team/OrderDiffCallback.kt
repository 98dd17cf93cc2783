/*
 * Treats two orders as the same row when orderId matches, and as unchanged only when equals holds,
 * so an edited field redraws that row in place.
 */
package com.cyvilor.taoke.module.personal.team

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.cyvilor.taoke.data.entity.captian.ItemOrder

class OrderDiffCallback internal constructor() : ItemCallback<ItemOrder>() {

    override fun areContentsTheSame(oldItem: ItemOrder, newItem: ItemOrder): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ItemOrder, newItem: ItemOrder): Boolean {
        return oldItem.orderId == newItem.orderId
    }
}
