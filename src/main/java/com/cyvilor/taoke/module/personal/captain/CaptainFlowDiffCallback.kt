/*
 * Compares CaptainFlowEntity items for DiffUtil by equals alone, so an entity whose fields change
 * counts as one removed item plus one new item.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.captian.CaptainFlowEntity

class CaptainFlowDiffCallback : DiffUtil.ItemCallback<CaptainFlowEntity>() {
    override fun areContentsTheSame(oldItem: CaptainFlowEntity, newItem: CaptainFlowEntity): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: CaptainFlowEntity, newItem: CaptainFlowEntity): Boolean =
        oldItem == newItem
}
