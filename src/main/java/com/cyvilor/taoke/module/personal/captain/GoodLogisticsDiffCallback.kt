/*
 * Both the identity check and the content check use equals. An entry whose data changes is
 * therefore treated as a different item, a removal plus an insertion, not an in-place update.
 */
package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.data.entity.captian.GoodLogisticsInfoEntity

class GoodLogisticsDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<GoodLogisticsInfoEntity>() {
    override fun areContentsTheSame(
        preItem: GoodLogisticsInfoEntity,
        curItem: GoodLogisticsInfoEntity
    ): Boolean {
        return preItem == curItem
    }

    override fun areItemsTheSame(
        preItem: GoodLogisticsInfoEntity,
        curItem: GoodLogisticsInfoEntity
    ): Boolean {
        return preItem == curItem
    }
}
