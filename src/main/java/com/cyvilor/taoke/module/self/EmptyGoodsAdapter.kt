package com.cyvilor.taoke.module.self

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.cyvilor.taoke.R
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p

/**
 * The one "no goods" row SelfFeaturedFragment adds below the sections while the featured tag has
 * no goods page loaded, and removes by class when goods come.
 */
class EmptyGoodsAdapter(private val context: Context) : g_2(520) {

    override fun b(): Int = R.layout.item_self_empty_goods

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun getItemCount(): Int = 1

    override fun b(holder: p, position: Int) {
        holder.a(R.id.tvEmpty, "暂无商品")
    }
}
