/*
 * Binds one product-detail row from the CommonGoodDetail held in an ObservableField. It fills the
 * title, an upgrade hint chosen by shop type, sale and original prices, sales count, coupon amount
 * and dates, a promotion tag and a recommendation with a tap-to-copy span. onCreateViewHolder
 * wires four views to the single supplied click listener. b fills everything else from the field's
 * current value on each bind. The adapter always reports one item of view type
 * GoodDescriptionAdapterVHType.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.CommonGoodDetail
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.copyToClipboard
import com.cyvilor.taoke.utilities.getShopTypeName
import com.cyvilor.taoke.utilities.isAgentShop
import com.cyvilor.taoke.utilities.formatTimestamp
import com.cyvilor.taoke.utilities.setIconText
import com.cyvilor.taoke.utilities.buildPriceSpan
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.android.widget.TextViewPlus

class GoodDescriptionAdapter constructor(// 数据
        private val description: ObservableField<CommonGoodDetail>,
        private val position: Int,
        // 按钮列表的点击事件
        private val onClickListener: View.OnClickListener
) : g_2() {

    /**
     * Registers a DescriptionChangedCallback built from this adapter on the field, once at
     * construction.
     */
    init {
        description.addOnPropertyChangedCallback(DescriptionChangedCallback(this))
    }

    override fun b(): Int = R.layout.item_good_description

    override fun getItemViewType(position: Int): Int = GoodDescriptionAdapterVHType

    override fun getItemCount(): Int = 1

    override fun b(
            holder: p,
            position: Int
    ) {
        // With no detail set, returns before touching any view.
        val detail = description.get() ?: return

        val tvTitle = holder.a<TextView>(R.id.tvTitle)
        // this.position is the constructor argument; the bind parameter of the same name shadows
        // it here.
        setIconText(tvTitle, this.position, detail.title)
        // Long-pressing the title copies its displayed text.
        tvTitle.setOnLongClickListener(CopyOnLongClickListener(tvTitle))

        holder.a(R.id.flUpgradeLayout, !isAgentShop())

        // getShopTypeName() is compared against two names; for "大掌柜" the text becomes
        // "升级大掌柜预计全年可省" + "38888" + "元".
        if (getShopTypeName() == "正式掌柜") {
            holder.a(R.id.tvUpExp, SpanUtils(c_2.a())
                    .append("升级正式掌柜预计全年可省")
                    .append("28888")
                    .append("元")
                    .create())
        } else if (getShopTypeName() == "大掌柜") {
            holder.a(R.id.tvUpExp, SpanUtils(c_2.a())
                    .append("升级大掌柜预计全年可省")
                    .append("38888")
                    .append("元")
                    .create())
        } else {
            // Any other name calls flUpgradeLayout again with false, after the isAgentShop() call
            // above, so for this id it comes last.
            holder.a(R.id.flUpgradeLayout, false)
        }

        val priceAvailable = buildPriceSpan(
                detail.salePrice,
                14,
                22,
                22,
                ContextCompat.getColor(c_2.a(), R.color.colorPrimary)
        )
                .append("券后")
                .setFontSize(a_2.b(12).toInt())
                .setForegroundColor(ContextCompat.getColor(c_2.a(), R.color.colorPrimary))
                .create()
        holder.a(R.id.tvCurrentPrice, priceAvailable)

        holder.a<TextView>(R.id.tvOriginPrice).let {
            // An originalPrice of 59.9 shows as ¥59.9.
            it.text = "¥${detail.originalPrice}"
            // Adds strike-through while keeping the paint's other flags.
            it.paint.flags = it.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        holder.a(R.id.tvSales, "月销${detail.sales}")

        val spanUtils = SpanUtils(c_2.a())
        val couponSpanBuilder = spanUtils.append("¥")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(a_2.b(20).toInt())
                .append(detail.couponPrice)
                .setBold()
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(a_2.b(34).toInt())
                .create()

        // TextUtils.isEmpty counts null and "" as empty, so the tag gets false when promotion is
        // either.
        holder.a(R.id.tvGoodSpecialTag, !TextUtils.isEmpty(detail.promotion))
        holder.a(R.id.tvGoodSpecialTag, detail.promotion)

        holder.a(R.id.tvCouponValue, couponSpanBuilder)
        holder.a(R.id.tvCouponDate, formatTimestamp(detail.couponStartTime) + "-" + formatTimestamp(detail.couponEndTime))

        // group1 and group2 always get opposite flags: a coupon of 5 gives true/false, a zero
        // coupon false/true, and the button text below follows the same test.
        holder.a(R.id.group1, detail.couponPrice.toDouble() != 0.0)
        holder.a(R.id.group2, detail.couponPrice.toDouble() == 0.0)

        holder.a(R.id.tvGetCoupon, if (detail.couponPrice.toDouble() != 0.0) {
            "立即领取"
        } else {
            "立即购买"
        })

        val tvReason = holder.a<TextView>(R.id.tvReason)
        // The flag depends only on recommend, yet the span below is still built and set when
        // recommend is empty.
        holder.a(R.id.tvReason, !TextUtils.isEmpty(detail.recommend))

        // LinkMovementMethod is what lets the ClickableSpan receive taps on this TextView.
        tvReason.movementMethod = LinkMovementMethod.getInstance()
        val reasonSpanBuilder = SpanUtils(c_2.a())
                .append("推荐理由：")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(detail.recommend)
                .setForegroundColor(Color.parseColor("#999999"))
                .append("点我复制")
                .setForegroundColor(Color.parseColor("#E50055"))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Copies the recommend value of the detail captured at bind time.
                        copyToClipboard(detail.recommend)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // After the default link styling, replaces the color with colorPrimary and
                        // drops the underline.
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(c_2.a(), R.color.colorPrimary)
                        ds.isUnderlineText = false
                    }
                })
                .create()
        holder.a(R.id.tvReason, reasonSpanBuilder)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): p {
        // Listeners are set here, once per created holder, so rebinding in b does not reattach
        // them; all four views share onClickListener.
        val adapterHelper = super.onCreateViewHolder(parent, viewType)
        adapterHelper.a<View>(R.id.tvGetCoupon).setOnClickListener(onClickListener)
        adapterHelper.a<View>(R.id.flUpgradeLayout).setOnClickListener(onClickListener)
        adapterHelper.a<TextViewPlus>(R.id.tvRules).setOnClickListener(onClickListener)
        adapterHelper.a<TextView>(R.id.tvCopy).setOnClickListener(onClickListener)
        return adapterHelper
    }

}

/**
 * Returned for every position by getItemViewType.
 */
const val GoodDescriptionAdapterVHType = 22
