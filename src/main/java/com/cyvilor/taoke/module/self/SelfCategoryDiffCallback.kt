/*
 * Lets DiffUtil pair category rows by id and redraw a paired row only when the two SelfCategory
 * values differ by equals.
 */
package com.cyvilor.taoke.module.self

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.self.SelfCategory

class SelfCategoryDiffCallback : DiffUtil.ItemCallback<SelfCategory>() {

    override fun areItemsTheSame(preItem: SelfCategory, curItem: SelfCategory): Boolean {
        return preItem.id == curItem.id
    }

    override fun areContentsTheSame(preItem: SelfCategory, curItem: SelfCategory): Boolean {
        return preItem == curItem
    }

}
