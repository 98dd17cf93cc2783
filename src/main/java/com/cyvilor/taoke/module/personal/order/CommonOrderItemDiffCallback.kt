/*
 * DiffUtil item callback for orders: two items match only when equal by ==, and DiffUtil then
 * compares only those matched pairs, treating them as unchanged when their orderId agrees.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.recyclerview.widget.DiffUtil

import com.cyvilor.taoke.data.entity.captian.ItemOrder

class CommonOrderItemDiffCallback : DiffUtil.ItemCallback<ItemOrder>() {
    override fun areItemsTheSame(oldItem: ItemOrder, newItem: ItemOrder): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ItemOrder, newItem: ItemOrder): Boolean {
        return oldItem.orderId == newItem.orderId
    }
}
