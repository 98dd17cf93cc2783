/*
 * Binds a list of brand-shop Goods into a two-column vlayout grid. The init block registers an
 * AdapterListChangedCallback on the observable list, so edits to the list reach this adapter.
 * render reads data[position] for each row and builds styled title and price text with SpanUtils.
 * Tapping a row opens the goods detail screen for that item's goodsId and type.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.brand.Goods
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.RoundedLabelSpan
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.setIconText
import io.github.evnevan.android.ContextProvider
import io.github.evnevan.android.adapter.BaseSubAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.databinding.AdapterListChangedCallback
import io.github.evnevan.android.ext.dp
import io.github.evnevan.android.ext.sp
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

class BrandShopGoodAdapter(private val context: Context, private val data: ObservableArrayList<Goods>) :
    BaseSubAdapter() {
    init {
        data.addOnListChangedCallback(AdapterListChangedCallback<Goods>(this))
    }

    override fun getLayoutId(): Int = R.layout.item_brand_shop_good

    /**
     * Every row returns the same view type, so any bound holder can be reused for any position.
     */
    override fun getItemViewType(position: Int): Int = 0x123

    override fun getItemCount(): Int = data.size

    override fun render(holder: BindingViewHolder, position: Int) {
        val item = data[position]
        val middlewareView = holder.findView<MiddlewareView>(R.id.ivCover)
        // Loads smallPic into the cover view, passing an empty trailing lambda.
        ImageLoaderManager.getInstance().showImageView(
            middlewareView,
            item.smallPic
        ) {}
        // A discount of 8.5 gives "8.5折", drawn as a rounded red label with white text, followed
        // by the title in 12sp dark grey.
        val spanUtils = SpanUtils(context)
            .append("${item.discount}折")
            .setSpans(RoundedLabelSpan(Color.parseColor("#FF2525"), Color.WHITE, 4.dp, 12.sp.toInt(), 9.sp.toInt()))
            .append(item.title)
            .setForegroundColor(Color.parseColor("#333333"))
            .setFontSize(12.sp.toInt())
            .setSpans()
        val text = spanUtils.create()
        holder.setText(R.id.tvTitle, text)

        holder.setText(R.id.tvReward, "奖${item.commission}元")

        // The coupon view is hidden when couponPrice converts to 0.0; a value of 5 shows "券5元".
        holder.setVisible(R.id.tvCoupon, item.couponPrice.toDouble() != 0.0)

        holder.setText(R.id.tvCoupon, "券${item.couponPrice}元")

        // The same item.type.toInt() value is passed to setIconText and to openGoodDetail.
        setIconText(holder.findView<TextView>(R.id.tvSaleCount), item.type.toInt(), "已售${item.sales}")

        // The fractional part of the price is drawn in a smaller font than the integer part
        val salePrice = if (item.salePrice.contains(".")) {
            // For salePrice "29.90", indexOf is 2, so "29" is drawn at 18sp and ".90" at 16sp; the
            // decimal point stays with the fraction.
            val indexOf = item.salePrice.indexOf(".")
            val substring = item.salePrice.subSequence(indexOf, item.salePrice.length)
            SpanUtils(ContextProvider.getContext())
                .append("券后价").setForegroundColor(Color.parseColor("#999999")).setFontSize(10.sp.toInt())
                .append("¥").setForegroundColor(Color.parseColor("#F43363")).setFontSize(12.sp.toInt())
                .append(item.salePrice.subSequence(0, indexOf)).setForegroundColor(Color.parseColor("#F43363")).setFontSize(18.sp.toInt())
                .append("${substring}  ").setForegroundColor(Color.parseColor("#F43363")).setFontSize(16.sp.toInt())
                .append("  ¥${item.originalPrice}").setForegroundColor(Color.parseColor("#999999")).setFontSize(10.sp.toInt()).setStrikethrough().create()
        } else {
            // Without a decimal point the whole salePrice is drawn at 18sp; both branches end with
            // the original price in 10sp grey with a strikethrough.
            SpanUtils(ContextProvider.getContext())
                .append("券后价").setForegroundColor(Color.parseColor("#999999")).setFontSize(10.sp.toInt())
                .append("¥").setForegroundColor(Color.parseColor("#F43363")).setFontSize(12.sp.toInt())
                .append(item.salePrice).setForegroundColor(Color.parseColor("#F43363")).setFontSize(18.sp.toInt())
                .append("  ¥${item.originalPrice}").setForegroundColor(Color.parseColor("#999999")).setFontSize(10.sp.toInt()).setStrikethrough().create()
        }

        holder.setText(R.id.tvSalePrice, salePrice)

        // The listener is set again on every bind, so a recycled view opens the item bound to it
        // now rather than an earlier one.
        holder.itemView.setOnClickListener {
            ActivityNavigator.openGoodDetail(
                item.goodsId,
                item.type.toInt()
            )
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Span count 2; the item count is data.size at the moment this helper is created.
        return GridLayoutHelper(2, data.size).apply {
            setMarginLeft(12.dp)
            setMarginRight(12.dp)
            setGap(5.dp)
            // With auto-expand off, a lone item in the last row keeps the width of one column.
            setAutoExpand(false)
        }
    }
}
