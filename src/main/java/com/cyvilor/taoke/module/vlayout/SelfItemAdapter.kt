/*
 * Binds a fixed CommonGoodsList list into item_self_employed cells sized as a fraction of the
 * screen width. Each cell shows a picture, a title, a gift integral label and a styled price, and
 * a tap opens the goods detail.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class SelfItemAdapter(
    private val context: Context,
    private val goods: List<CommonGoodsList>
) :
    g_2(33) {

    override fun b(holder: p, index: Int) {
        val item = goods[index]
        val imageView = holder.a(R.id.imageView) as MiddlewareView
        l.b.a().a(imageView, item.smallPic, DecorationStyle)
        holder.a(R.id.tvTitle, item.title)
        // Passes whether the integral is non-empty and not "0", then sets the "+N积分" text whatever
        // that check gives.
        val integral = item.giftUIntegral
        holder.a(
            R.id.tvIntegral,
            (!TextUtils.isEmpty(integral) && integral != "0")
        )
        holder.a(R.id.tvIntegral, "+${integral}积分")

        var spannableBuilder: SpanUtils

        val price = item.salePrice
        // Builds the price from three appended segments, each followed by a setFontSize call: the
        // two prefix labels use a value from a_2.b(12) and the price uses a_2.b(16).
        spannableBuilder = SpanUtils(context)
        spannableBuilder.append("特惠价")
        spannableBuilder.setFontSize(a_2.b(12).toInt())
        spannableBuilder.append("¥")
        spannableBuilder.setFontSize(a_2.b(12).toInt())
        spannableBuilder.append(price)
        spannableBuilder.setFontSize(a_2.b(16).toInt())

        val priceStr = spannableBuilder.create()
        holder.a(R.id.tvCurrentPrice, priceStr)

        // The listener captures this item, so a tap opens the detail for the goods bound now,
        // using its goodsId and type.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityNavigator.openGoodDetail(item.goodsId, item.type)
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): p {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        //将item的宽度设置到3.4分之一的屏幕宽度
        val size = (parent.resources.displayMetrics.widthPixels / 3.4f).toInt()
        viewHolder.itemView.layoutParams.width = size
        val imageView = viewHolder.itemView.findViewById<MiddlewareView>(R.id.imageView)
        imageView.layoutParams.width = size
        imageView.layoutParams.height = size
        return viewHolder
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    override fun b(): Int {
        return R.layout.item_self_employed
    }
}
