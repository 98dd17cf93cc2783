/*
 * Tells DiffUtil how order rows change: a matching orderId marks the same order, and the row is
 * redrawn when its title, create time, price or pubSharePreFee differs.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.recyclerview.widget.DiffUtil

import com.cyvilor.taoke.data.entity.OrderEntity

class OrderDiffCallback : DiffUtil.ItemCallback<OrderEntity>() {


    override fun areContentsTheSame(oldItem: OrderEntity, newItem: OrderEntity): Boolean {
        return (oldItem.itemTitle == newItem.itemTitle
                && oldItem.createTime == newItem.createTime
                && oldItem.orderId == newItem.orderId
                && oldItem.price == newItem.price
                && oldItem.pubSharePreFee == newItem.pubSharePreFee)
    }

    /**
     * Identity rests on orderId alone, so two entries with equal ids count as one item.
     */
    override fun areItemsTheSame(oldItem: OrderEntity, newItem: OrderEntity): Boolean = oldItem.orderId == newItem.orderId

}
