/*
 * Tells DiffUtil how to match order list entries when the fragment's list is updated.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.captian.CaptainOrderListEntity

internal class OrderListDiffCallback : DiffUtil.ItemCallback<CaptainOrderListEntity>() {
    override fun areItemsTheSame(
        oldItem: CaptainOrderListEntity,
        newItem: CaptainOrderListEntity
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: CaptainOrderListEntity,
        newItem: CaptainOrderListEntity
    ): Boolean {
        // DiffUtil asks this only for pairs areItemsTheSame accepted, meaning equal entities, so
        // here only orderNo is compared.
        return oldItem.orderNo == newItem.orderNo
    }
}
