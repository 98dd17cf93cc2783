/*
 * Tells DiffUtil how to match rows in the mixed footprint list. A date String is identified and
 * compared by its value, and a goods item is identified by id and compared with equals. A String
 * is never matched with an ItemListItem, so a changed row kind is treated as a removal plus an
 * insertion.
 */
package com.cyvilor.taoke.module.personal.footprint

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.user.ItemListItem

class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(preItem: Any, curItem: Any): Boolean {
        if (preItem is String && curItem is String) {
            return preItem == curItem
        } else if (preItem is ItemListItem && curItem is ItemListItem) {
            return preItem == curItem
        } else {
            return false
        }
    }

    override fun areItemsTheSame(preItem: Any, curItem: Any): Boolean {
        if (preItem is String && curItem is String) {
            return preItem == curItem
        } else if (preItem is ItemListItem && curItem is ItemListItem) {
            // When ids are equal, DiffUtil treats the pair as one row and calls areContentsTheSame
            // to decide whether it changed.
            return preItem.id == curItem.id
        } else {
            return false
        }
    }
}
