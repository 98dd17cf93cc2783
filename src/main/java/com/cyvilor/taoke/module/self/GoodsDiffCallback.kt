/*
 * Lets DiffUtil match goods rows by goodsId and rebind a matched row only when the two
 * CommonGoodsList values are not equal by equals.
 */
package com.cyvilor.taoke.module.self

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.good.CommonGoodsList

class GoodsDiffCallback : DiffUtil.ItemCallback<CommonGoodsList>() {
    override fun areContentsTheSame(preItem: CommonGoodsList, curItem: CommonGoodsList): Boolean {
        return preItem == curItem
    }

    override fun areItemsTheSame(preItem: CommonGoodsList, curItem: CommonGoodsList): Boolean {
        return preItem.goodsId == curItem.goodsId
    }
}
