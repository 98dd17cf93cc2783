/*
 * DiffUtil rules for rank rows: rows match by nickName and contents compare by equals, so two
 * members sharing a nickname count as one row.
 */
package com.cyvilor.taoke.module.personal.team

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.captian.ItemTeamRank

class TeamRankDiffCallback : DiffUtil.ItemCallback<ItemTeamRank>() {
  override fun areContentsTheSame(oldItem: ItemTeamRank, newItem: ItemTeamRank): Boolean {
    return oldItem == newItem
  }

  override fun areItemsTheSame(oldItem: ItemTeamRank, newItem: ItemTeamRank): Boolean {
    return oldItem.nickName == newItem.nickName
  }
}
