/*
 * Compares self-run categories for DiffUtil: rows match by id, and their contents match by
 * whole-object equality.
 */
package com.cyvilor.taoke.module.self

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.self.SelfCategory

/**
 * 自营类目的DiffCallback
 *
 * a判断内容是否一样，b用id判断是否是同一个类目
 */
class SelfCategoryDiffCallback2 internal constructor() :
    DiffUtil.ItemCallback<SelfCategory>() {
    /**
     * Uses SelfCategory's equals, so only what that equals compares decides whether a row is
     * redrawn.
     */
    override fun areContentsTheSame(preItem: SelfCategory, curItem: SelfCategory): Boolean {
        return preItem == curItem
    }

    override fun areItemsTheSame(preItem: SelfCategory, curItem: SelfCategory): Boolean {
        return preItem.id == curItem.id
    }
}
