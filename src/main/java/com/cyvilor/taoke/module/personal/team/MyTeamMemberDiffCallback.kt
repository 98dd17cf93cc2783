/*
 * Tells DiffUtil when two team members are the same row and when that row's content has changed.
 */
package com.cyvilor.taoke.module.personal.team

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.captian.ItemTeamMember

class MyTeamMemberDiffCallback internal constructor(): DiffUtil.ItemCallback<ItemTeamMember>() {
    override fun areContentsTheSame(oldItem: ItemTeamMember, newItem: ItemTeamMember): Boolean {
        // Uses equals, so any differing field counts as changed content.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ItemTeamMember, newItem: ItemTeamMember): Boolean {
        // Rows are matched by nickname alone, so two members with the same nickname count as one
        // item.
        return oldItem.nickname == newItem.nickname
    }
}
