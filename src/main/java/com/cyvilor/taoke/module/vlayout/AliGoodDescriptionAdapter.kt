/*
 * Binds the single description row for an AliGoodDetail held in an ObservableField: title and
 * label, gift and upgrade texts, a rebuilt list of SKU attribute rows, prices, sales and shipping.
 * AdapterChangedCallback is registered on the field at construction. Each bind reads the field's
 * current value again. Click listeners are attached once, when the holder is created, and bind
 * only fills content.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.AliGoodDetail
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.buildGiftText
import com.cyvilor.taoke.utilities.buildPriceSpan
import com.cyvilor.taoke.utilities.getShopTypeName
import com.cyvilor.taoke.utilities.isAgentShop
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p

class AliGoodDescriptionAdapter(
    val context: Context,
    private val detail: ObservableField<AliGoodDetail>,
    private val clickListener: View.OnClickListener
) :
    g_2() {

    init {
        // AdapterChangedCallback is built with this adapter as its target, so setting a new detail
        // on the field is what drives the row to refresh.
        detail.addOnPropertyChangedCallback(AdapterChangedCallback(this))
    }

    override fun b(): Int {
        return R.layout.item_ali_good_description
    }

    override fun getItemViewType(position: Int): Int {
        return 278
    }

    override fun b(holder: p, position: Int) {
        detail.get()?.let {
            val tvTitle = holder.a(R.id.tvTitle) as TextView
            //title + label
            tvTitle.text = it.title
            tvTitle.setOnLongClickListener(TextCopyLongClickListener(tvTitle))
            // The label goes out with a GoodDetailBitmapCallback that holds the title view, the
            // detail, this adapter and the holder.
            io.github.evnevan.pineapple.l.b.a()
                .a(context, it.label, GoodDetailBitmapCallback(tvTitle, it, this, holder))
            //个人礼包
            val giftDescription = buildGiftText(it.giftUIntegral, it.giftUCoupon)
            // The flag for tvGift is true only when buildGiftText produced non-empty text; the
            // text itself is passed a few lines below.
            holder.a(R.id.tvGift, !TextUtils.isEmpty(giftDescription))
            val isRighGood = it.vipGoodsId.toInt() > 0
            holder.a(R.id.tvRightGood, isRighGood)
            holder.a(R.id.tvGift, giftDescription)
            //升级礼包
            holder.a(R.id.flUpgradeLayout, !isAgentShop())
            if (getShopTypeName() == "正式掌柜") {
                var builder = SpanUtils(context)
                    .append("升级正式掌柜预计全年可省")
                    .setForegroundColor(Color.parseColor("#FCD882"))
                    .append("28888")
                    .setForegroundColor(Color.parseColor("#FCD882"))
                    .append("元")
                    .setForegroundColor(Color.parseColor("#FCD882"))
                    .create();
                holder.a(R.id.tvUpExp, builder)
            } else if (getShopTypeName() == "大掌柜") {
                var builder = SpanUtils(context)
                    .append("升级大掌柜预计全年可省")
                    .setForegroundColor(Color.parseColor("#FCD882"))
                    .append("38888")
                    .setForegroundColor(Color.parseColor("#FCD882"))
                    .append("元")
                    .setForegroundColor(Color.parseColor("#FCD882"))
                    .create();
                holder.a(R.id.tvUpExp, builder)
            } else {
                holder.a(R.id.flUpgradeLayout, false)
            }

            // Attribute rows are rebuilt from scratch on each bind; without removeAllViews a
            // reused holder would keep its old rows and append the new ones after them.
            val llNorm = holder.a(R.id.llNorm) as LinearLayout
            llNorm.removeAllViews()
            it.skuInfoAttributes.forEachIndexed { index, skuInfoAttribute ->
                val textView = TextView(context)
                textView.textSize = 12f
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Only the first row has no top margin, so rows are separated by the a_2.a(8)
                // value without a gap above the first one.
                if (index != 0) {
                    layoutParams.topMargin = io.github.evnevan.android.ext.a_2.a(8)
                }
                // The name plus a space is shown in grey, then the value in the content colour; a
                // name "Color" with value "Red" reads "Color Red".
                val builder: SpannableStringBuilder = SpanUtils(context)
                    .append(skuInfoAttribute.name + " ")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.ui_undefined_999999))
                    .append(skuInfoAttribute.value)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.ui_text_content))
                    .create()
                textView.text = builder
                llNorm.addView(textView, index, layoutParams)
            }

            val builder: SpannableStringBuilder = SpanUtils(context)
                .append("商品属性 ")
                .setForegroundColor(ContextCompat.getColor(context, R.color.ui_undefined_999999))
                .append("详细属性")
                .setForegroundColor(ContextCompat.getColor(context, R.color.ui_text_content))
                .create()
            (holder.a(R.id.tvDetail) as TextView).text = builder
            // The price colour is resolved with the context from c_2.a(), not with the adapter's
            // context.
            val buildPriceSpan = buildPriceSpan(
                it.salePrice, 14, 22, 22,
                ContextCompat.getColor(io.github.evnevan.android.c_2.a(), R.color.colorPrimary)
            ).create()
            holder.a(R.id.tvCurrentPrice, buildPriceSpan)
            val tvOriginPrice = holder.a(R.id.tvOriginPrice) as TextView
            tvOriginPrice.text = "¥" + it.originalPrice
            // OR-ing the flag keeps any paint flags already set and adds the strike-through on
            // top.
            tvOriginPrice.paint.flags = tvOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.a(R.id.tvSales, "已售:${it.sales}  库存:${it.amountOnSale}")
            // Only the exact string "1" gives true; any other value gives false.
            holder.a(R.id.tvShipping, it.freeShipping == "1")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
        // Listeners are set once per holder here rather than in bind. All five views share
        // clickListener, which has to tell them apart by the view it receives.
        return super.onCreateViewHolder(parent, viewType).apply {
            (a(R.id.flUpgradeLayout) as FrameLayout).setOnClickListener(clickListener)
            (a(R.id.llNorm) as LinearLayout).setOnClickListener(clickListener)
            (a(R.id.tvDetail) as TextView).setOnClickListener(clickListener)
            (a(R.id.ivRight) as AppCompatImageView).setOnClickListener(clickListener)
            (a(R.id.ivRightDetail) as AppCompatImageView).setOnClickListener(clickListener)
        }
    }

    override fun getItemCount(): Int = 1

}
