/*
 * Tells DiffUtil how goods entries compare: two rows are the same item when their goodsId matches,
 * and unchanged only when equals reports them equal.
 */
package com.cyvilor.taoke.module.detail

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.good.CommonGoodsList

class CommonGoodsDiffCallback : DiffUtil.ItemCallback<CommonGoodsList>() {

    override fun areContentsTheSame(preItem: CommonGoodsList, curItem: CommonGoodsList): Boolean {
        return preItem == curItem
    }

    override fun areItemsTheSame(preItem: CommonGoodsList, curItem: CommonGoodsList): Boolean {
        return preItem.goodsId == curItem.goodsId
    }
}
