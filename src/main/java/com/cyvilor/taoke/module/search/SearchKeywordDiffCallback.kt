/*
 * DiffUtil rules for SearchKeyword rows. Both checks compare only the keyword text, so two entries
 * with equal text and any other differing fields count as the same, unchanged item.
 */
package com.cyvilor.taoke.module.search

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.search.SearchKeyword

class SearchKeywordDiffCallback : DiffUtil.ItemCallback<SearchKeyword>() {
    override fun areItemsTheSame(preItem: SearchKeyword, curItem: SearchKeyword): Boolean {
        return preItem.keyword == curItem.keyword
    }

    override fun areContentsTheSame(preItem: SearchKeyword, curItem: SearchKeyword): Boolean {
        return preItem.keyword == curItem.keyword
    }
}
