/*
 * Binds an ObservableList of CommonGoodsList items into item_self_good_list rows, laid out in a
 * linear layout with side margins and dividers. A d_2 observer built with this adapter is
 * registered on the list at construction, and getItemCount reads the list size directly. Each bind
 * fills the image, title, label, sales, gifts, sale price, struck-out original price and a share
 * reward line. It then sets a click listener that opens that item's detail.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.buildPriceSpan
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.pineapple.MiddlewareView

class SelfGoodListAdapter(val context: Context, private val data: ObservableList<CommonGoodsList>) :
    g_2(532) {

    init {
        data.addOnListChangedCallback(d_2(this))
    }

    override fun getItemCount(): Int = data.size

    override fun b(): Int = R.layout.item_self_good_list

    override fun b(holder: p, position: Int) {
        val item = data[position]
        val imageView = holder.a(R.id.imageView) as MiddlewareView
        io.github.evnevan.pineapple.l.b.a().a(imageView, item.smallPic, ImageRoundCornerConfigurer)
        val tvTitle = holder.a(R.id.tvTitle) as TextView
        tvTitle.text = item.title
        // The label goes out with a GoodBitmapCallback that holds this adapter, the title view and
        // the item.
        io.github.evnevan.pineapple.l.b.a().a(context, item.label, GoodBitmapCallback(this, tvTitle, item))
        holder.a(R.id.tvSellCount, "已售${item.sales}")
        // tvShopGift gets the gifts text first, then a flag that is true only for non-empty gifts.
        holder.a(R.id.tvShopGift, item.gifts)
        holder.a(R.id.tvShopGift, !TextUtils.isEmpty(item.gifts))
        val buildPriceSpan = buildPriceSpan(
            item.salePrice, 10, 18, 18, ContextCompat.getColor(context, R.color.colorPrimary)
        ).create()
        holder.a(R.id.tvPrice, buildPriceSpan)
        // The strike-through here is a span on the text itself rather than a paint flag on the
        // view.
        val builder = SpanUtils(io.github.evnevan.android.c_2.a())
            .append("¥" + item.originalPrice)
            .setStrikethrough()
            .create()
        holder.a(R.id.tvReward, builder)
        val tvIntegral = holder.a(R.id.tvIntegral) as TextView
        // An empty or null vipGoodsId, or one that parses to zero or below, shows shareUIntegral
        // followed by the points unit. A non-empty value must parse as Int, or toInt throws.
        if (!TextUtils.isEmpty(item.vipGoodsId)) {
            if (item.vipGoodsId.toInt() > 0) {
                // A positive vipGoodsId shows firstShareCommission instead; for example "3.5"
                // reads "分享赚3.5元", with the amount at a_2.b(14) and the surrounding text at
                // a_2.b(12).
                val builder1 = SpanUtils(io.github.evnevan.android.c_2.a())
                    .append("分享赚")
                    .setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
                    .append(item.firstShareCommission)
                    .setFontSize(io.github.evnevan.android.ext.a_2.b(14).toInt())
                    .append("元")
                    .setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
                    .create()
                tvIntegral.text = builder1
            } else {
                val builder1 = SpanUtils(io.github.evnevan.android.c_2.a())
                    .append("分享赚")
                    .setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
                    .append(item.shareUIntegral)
                    .setFontSize(io.github.evnevan.android.ext.a_2.b(14).toInt())
                    .append("积分")
                    .setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
                    .create()
                tvIntegral.text = builder1
            }
        } else {
            val builder1 = SpanUtils(io.github.evnevan.android.c_2.a())
                .append("分享赚")
                .setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
                .append(item.shareUIntegral)
                .setFontSize(io.github.evnevan.android.ext.a_2.b(14).toInt())
                .append("积分")
                .setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
                .create()
            tvIntegral.text = builder1
        }
        // A new GoodsClickListener is created on each bind, so a click opens the item currently at
        // this position.
        holder.itemView.setOnClickListener(GoodsClickListener(item))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper().apply {
            setMarginLeft(io.github.evnevan.android.ext.a_2.a(12))
            setMarginRight(io.github.evnevan.android.ext.a_2.a(12))
            setDividerHeight(io.github.evnevan.android.ext.a_2.a(12))
        }
    }
}
