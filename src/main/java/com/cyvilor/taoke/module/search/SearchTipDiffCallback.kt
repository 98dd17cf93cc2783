/*
 * DiffUtil rules for suggestion strings, where both identity and contents are plain string
 * equality.
 */
package com.cyvilor.taoke.module.search

import androidx.recyclerview.widget.DiffUtil

class SearchTipDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(preItem: String, curItem: String): Boolean {
        return preItem == curItem
    }

    override fun areContentsTheSame(preItem: String, curItem: String): Boolean {
        return preItem == curItem
    }
}
