/*
 * Lets DiffUtil treat equal strings as the same item with unchanged content.
 */
package com.cyvilor.taoke.module.detail

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback:DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
