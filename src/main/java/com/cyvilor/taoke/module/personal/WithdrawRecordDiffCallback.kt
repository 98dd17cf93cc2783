/*
 * Tells DiffUtil how to compare withdraw records when the list's changes are worked out.
 */
package com.cyvilor.taoke.module.personal

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.cash.WithdrawRecordEntity

class WithdrawRecordDiffCallback : DiffUtil.ItemCallback<WithdrawRecordEntity>() {

    /**
     * Two records count as the same item only when they are equal by equals.
     */
    override fun areItemsTheSame(
        oldItem: WithdrawRecordEntity,
        newItem: WithdrawRecordEntity
    ) = oldItem == newItem


    /**
     * Contents are judged by id alone, so two records with the same id are treated as unchanged.
     */
    override fun areContentsTheSame(
        oldItem: WithdrawRecordEntity,
        newItem: WithdrawRecordEntity
    ) = oldItem.id == newItem.id

}
