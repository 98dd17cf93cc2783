/*
 * Shows search result goods in item_search_good rows laid out by a vlayout LinearLayoutHelper.
 * Binding of each row goes to a single SearchGoodsDelegate created with the keyword field. At
 * construction, a d_2 built from this adapter is registered on goodList.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.android.ext.a_2

class SearchGoodAdapter(private val goodList: ObservableList<CommonGoodsList>, private var keyword: ObservableField<String>? = null) : g_2(18) {

    /**
     * This is created once, so every row shares this delegate and the keyword object passed at
     * construction.
     */
    private val renderer =
        SearchGoodsDelegate(keyword)

    init {
        goodList.addOnListChangedCallback(d_2(this))
    }

    override fun b(holder: p, position: Int) {
        renderer.bindGoods(holder, position, goodList[position])
    }

    override fun getItemCount(): Int = goodList.size

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Top, left and right padding and the divider height all use a_2.a(12), and no bottom
        // padding is set.
        return LinearLayoutHelper().apply {
            paddingTop = a_2.a(12)
            paddingLeft = a_2.a(12)
            paddingRight = a_2.a(12)
            setDividerHeight(a_2.a(12))
        }
    }

    override fun b(): Int {
        return R.layout.item_search_good
    }
}
