/*
 * Lets DiffUtil treat goods with equal goodsId as the same row, redrawing it only when equals
 * reports a change.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.good.CommonGoodsList

class SelfGoodsDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<CommonGoodsList>() {

    override fun areContentsTheSame(preItem: CommonGoodsList, curItem: CommonGoodsList): Boolean =
        preItem == curItem

    override fun areItemsTheSame(preItem: CommonGoodsList, curItem: CommonGoodsList): Boolean =
        preItem.goodsId == curItem.goodsId
}
