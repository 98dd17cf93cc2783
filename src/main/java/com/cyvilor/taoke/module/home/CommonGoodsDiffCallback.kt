/*
 * Lets DiffUtil treat two goods entries as the same row when their goodsId matches. That row is
 * rebound only when equals reports that its content differs.
 */
package com.cyvilor.taoke.module.home

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.good.CommonGoodsList

class CommonGoodsDiffCallback: DiffUtil.ItemCallback<CommonGoodsList>() {

    override fun areContentsTheSame(preItem: CommonGoodsList, curItem: CommonGoodsList): Boolean {
        return preItem == curItem
    }

    override fun areItemsTheSame(preItem: CommonGoodsList, curItem: CommonGoodsList): Boolean {
        return preItem.goodsId == curItem.goodsId
    }

}
