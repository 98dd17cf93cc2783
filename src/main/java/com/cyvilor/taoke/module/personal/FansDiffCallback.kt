/*
 * DiffUtil item callback for FansEntity lists: rows are matched by createTime, and a matched row
 * is redrawn only when nickName, userType, pCount or pUser differs.
 */
package com.cyvilor.taoke.module.personal

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.FansEntity

class FansDiffCallback : DiffUtil.ItemCallback<FansEntity>() {

    override fun areContentsTheSame(oldItem: FansEntity, newItem: FansEntity) = oldItem.nickName == newItem.nickName && oldItem.userType == newItem.userType
            && oldItem.pCount == newItem.pCount && oldItem.pUser == newItem.pUser

    /**
     * Two entries with the same createTime count as the same item.
     */
    override fun areItemsTheSame(oldItem: FansEntity, newItem: FansEntity) = oldItem.createTime == newItem.createTime
}
