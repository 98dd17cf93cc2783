/*
 * Binds an observable list of goods into a two-column grid section of a vlayout page, with one
 * cell per item. At construction the adapter registers itself with the list, so list edits reach
 * the RecyclerView through AdapterNotifyCallback. onCreateLayoutHelper takes the grid's item count
 * from the list's size at the moment it is called. For each cell, render fills the image, the
 * struck-through original price, the styled sale price, the sales count, the title with its type
 * icon, and the coupon and commission text. It then decides whether the gift, reward and coupon
 * views show, based on item type and amounts, and attaches a PagerClickHandler for the item.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.buildPriceSpan
import com.cyvilor.taoke.utilities.formatPrice
import com.cyvilor.taoke.utilities.setIconText
import io.github.evnevan.android.ContextHolder
import com.cyvilor.taoke.module.vlayout.BaseItemAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.ext.dp2px
import io.github.evnevan.android.ext.sp2px
import io.github.evnevan.android.observer.AdapterNotifyCallback
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

class CategoryRecommendGoodAdapter(
    private val goodList: ObservableList<CommonGoodsList>
) : BaseItemAdapter(1) {

    override fun getItemCount(): Int {
        return goodList.size
    }

    override fun render(holder: BindingViewHolder, position: Int) {
        val common = goodList[position]
        val ipa = ImageLoaderManager.getInstance()
        // The cast throws ClassCastException if the layout's imageView is not a MiddlewareView.
        val ipv = holder.findView<View>(R.id.imageView) as MiddlewareView
        ipa.execute(ipv, common.smallPic, PaddingDp6Configurer)

        val tvOriginalPrice = holder.findView<TextView>(R.id.tvOriginPrice)
        // Assigning flags replaces any paint flags the TextView already had, so anti-aliasing is
        // set again next to the strike-through. Reapplying them on every bind keeps recycled views
        // consistent.
        tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val originalPrice =
            "¥" + formatPrice(common.originalPrice)
        tvOriginalPrice.text = originalPrice

        val tvCurrent = holder.findView<TextView>(R.id.tvCurrentPrice)
        tvCurrent.text = buildPriceSpan(common.salePrice,
            10,
            16,
            16,
            ContextCompat.getColor(
                ContextHolder.getContext()
                , R.color.colorPrimary
            )
        ).create()

        val tvSellCount = holder.findView<TextView>(R.id.tvSellCount)
        tvSellCount.text = "热销${common.sales}"

        val tvTitle = holder.findView<TextView>(R.id.tvTitle)
        setIconText(tvTitle, common.type, common.title)

        val tvVoucher = holder.findView<TextView>(R.id.tvVoucher)
        val voucherSpanUtils = SpanUtils(
            ContextHolder.getContext()
        )
        // The currency mark is drawn at 10sp and the amount at 12sp, both white (-1 is 0xFFFFFFFF)
        // and bold; couponPrice is appended exactly as given, without formatting.
        voucherSpanUtils.append("¥ ")
            .setFontSize(sp2px(10).toInt())
            .setForegroundColor(-1)
            .setBold()
            .append(common.couponPrice)
            .setFontSize(sp2px(12).toInt())
            .setForegroundColor(-1)
            .setBold()
        tvVoucher.text = voucherSpanUtils.create()

        holder.setText2(R.id.tvReward, "奖${common.commission}元")

        // A new listener is created on each bind, so a recycled cell always opens the item it
        // currently shows.
        holder.itemView.setOnClickListener(
            PagerClickHandler(
                common
            )
        )


        // Type 5 items show their gift text only when it is non-empty. Any other type hides the
        // gift view and clears its text, so a recycled cell never keeps an earlier item's gift.
        if (common.type == 5) {
            holder.setVisible(R.id.tvGift, !TextUtils.isEmpty(common.gifts))
            holder.setText2(R.id.tvGift, common.gifts)
        } else {
            holder.setVisible(R.id.tvGift, false)
            holder.setText2(R.id.tvGift, "")
        }
        // Reward and coupon are hidden for type 5 and for zero amounts. For example, a type 1 item
        // with commission 0 hides the reward, and a coupon price of "abc" parses to null, counts
        // as 0.0 and hides the coupon.
        holder.setVisible(R.id.tvReward, common.type != 5 && common.commission.toDouble() != 0.0)
        holder.setVisible(
            R.id.tvVoucher,
            (common.type != 5 && (common.couponPrice.toDoubleOrNull() ?: 0.0) != 0.0)
        )
    }

    /**
     * Assigned only inside onCreateLayoutHelper; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gridLayoutHelper: GridLayoutHelper

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Two columns, with the helper's item count taken from goodList.size at this moment.
        gridLayoutHelper = GridLayoutHelper(2, goodList.size)
        gridLayoutHelper.setGap(dp2px(8))
        gridLayoutHelper.setBgColor(
            ContextCompat.getColor(
                ContextHolder.getContext()
                , R.color.ui_undefined_F7F7F7
            )
        )
        gridLayoutHelper.paddingLeft = dp2px(8)
        gridLayoutHelper.paddingRight = dp2px(8)
        gridLayoutHelper.setMargin(0, dp2px(12), 0, 0)
        // With auto-expand off, a lone item in the last row keeps single-column width instead of
        // stretching across both columns.
        gridLayoutHelper.setAutoExpand(false)
        return gridLayoutHelper
    }

    override fun getLayoutId(): Int {
        return R.layout.item_home_recommend
    }

    init {
        // The callback holds a reference to this adapter for as long as goodList keeps it
        // registered.
        goodList.addOnListChangedCallback(AdapterNotifyCallback(this))
    }
}
