/*
 * Rebuilds the gift text of the order activity whenever pack goods are inserted into the observed
 * list; every other list event is ignored.
 */
package com.cyvilor.taoke.module.detail

import android.graphics.Color
import androidx.databinding.ObservableList
import com.cyvilor.taoke.data.entity.vip.PackGoodEntity
import com.cyvilor.taoke.utilities.SpanUtils

/**
 * 礼物发生变化时回调
 */
class GiftTextObserver(val activity: VipInterestsProductionOrderActivity) : ObservableList.OnListChangedCallback<ObservableList<PackGoodEntity>>() {

    override fun onItemRangeInserted(
        sender: ObservableList<PackGoodEntity>?,
        start: Int,
        count: Int
    ) {
        // Joins the gifts of every pack good with line breaks, so "A" and "B" become "A", a line
        // break, then "B"; reduce throws if packGoodList is empty.
        val gifts = activity.model.packGoodList
            .map {
                it.gifts
            }
            .reduce { acc, s ->
                "$acc\n$s"
            }

        // The VIP entity's own gifts text is shown in gray, and the joined pack gifts follow on a
        // new line in pink.
        activity.dataBinding.tvGoodExp.text = SpanUtils(activity)
            .append(activity.model.vipInterestsEntity.gifts)
            .setForegroundColor(Color.parseColor("#999999"))
            .append("\n$gifts")
            .setForegroundColor(Color.parseColor("#EB2F5D"))
            .create()
    }

    override fun onChanged(
        sender: ObservableList<PackGoodEntity>?
    ) {

    }

    override fun onItemRangeChanged(
        sender: ObservableList<PackGoodEntity>?,
        start: Int,
        count: Int
    ) {

    }

    override fun onItemRangeRemoved(
        sender: ObservableList<PackGoodEntity>?,
        start: Int,
        count: Int
    ) {

    }

    override fun onItemRangeMoved(
        sender: ObservableList<PackGoodEntity>?,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
    }
}
