/*
 * DiffUtil callback for goods lists: rows match by goodsId, and a matched row counts as changed
 * whenever equals reports a difference.
 */
package com.cyvilor.taoke.module.home

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.good.CommonGoodsList

class GoodsDiffCallback : DiffUtil.ItemCallback<CommonGoodsList>() {
  override fun areContentsTheSame(oldItem: CommonGoodsList, newItem: CommonGoodsList): Boolean {
    return oldItem == newItem
  }

  override fun areItemsTheSame(oldItem: CommonGoodsList, newItem: CommonGoodsList): Boolean {
    return oldItem.goodsId == newItem.goodsId
  }
}
