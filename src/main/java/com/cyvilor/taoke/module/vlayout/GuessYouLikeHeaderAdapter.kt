/*
 * Shows one title row whose presence depends only on whether the goods list is empty. An anonymous
 * list callback turns every kind of list change into a full refresh, and binding writes only the
 * title given to the constructor.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p

/**
 * The title row above the goods-detail "guess you like" strip: one row while the list has goods,
 * none while it is empty; it follows the list.
 */
class GuessYouLikeHeaderAdapter(
    private val goods: ObservableList<CommonGoodsList>,
    private val title: String
) : g_2(22) {

    init {
        // Each event does a full refresh instead of forwarding its ranges, because those ranges
        // count goods while this adapter has at most one row: inserting 20 goods into an empty
        // list must turn 0 rows into 1, not insert 20 rows.
        goods.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<CommonGoodsList>>() {
            override fun onChanged(sender: ObservableList<CommonGoodsList>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<CommonGoodsList>, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(sender: ObservableList<CommonGoodsList>, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(sender: ObservableList<CommonGoodsList>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<CommonGoodsList>, start: Int, count: Int) = notifyDataSetChanged()
        })
    }

    override fun b(): Int = R.layout.item_home_title_recommend_good

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    /**
     * Only 0 or 1; a list going from 3 goods to 0 drops the header on the next refresh.
     */
    override fun getItemCount(): Int = if (goods.isEmpty()) 0 else 1

    override fun b(holder: p, position: Int) {
        // No goods data is read here.
        holder.a(R.id.tvTitle, title)
    }
}
