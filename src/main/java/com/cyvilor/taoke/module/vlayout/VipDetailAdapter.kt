/*
 * Binds a single VIP summary row from the observed VipUserInfo, with a ListChangeNotifier
 * registered on that field in init. render builds three two-line labels with SpanUtils, each a
 * bold 16sp white number over a 12sp caption. Tapping the coupon or points label goes through
 * openAppOrDownload, which reads commonConfig when tapped rather than when bound.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.CommonConfig
import com.cyvilor.taoke.data.entity.vip.VipUserInfo
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.isPackageInstalled
import com.cyvilor.taoke.utilities.launchPackage
import com.cyvilor.taoke.utilities.openBrowser
import io.github.evnevan.android.ContextProvider
import io.github.evnevan.android.adapter.BaseSubAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.ext.sp

class VipDetailAdapter(
    private val vipUserInfo: ObservableField<VipUserInfo>,
    private val commonConfig: MutableLiveData<CommonConfig>
) :
    BaseSubAdapter() {

    init {
        vipUserInfo.addOnPropertyChangedCallback(ListChangeNotifier(this))
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.item_vip_detail
    }

    override fun getItemCount(): Int {
        // The row count is fixed at one, even while vipUserInfo is still null.
        return 1
    }

    override fun render(holder: BindingViewHolder, position: Int) {
        val vipUserInfo = vipUserInfo.get()
        // When vipUserInfo is null nothing is set, so the views keep what they last showed or the
        // layout defaults.
        if (vipUserInfo != null) {
            val tvCouponLabel = holder.findView<TextView>(R.id.tvCouponLabel)

            // The number comes first, then the caption on a new line; the caption colour #B2ffffff
            // is white with alpha 0xB2 (178 of 255, about 70%).
            val couponLabelSpan = SpanUtils(ContextProvider.getContext())
                .append(vipUserInfo.uCoupon.toString())
                .setFontSize(16.sp.toInt())
                .setForegroundColor(Color.WHITE)
                .setBold().appendLine()
                .append("U品优惠券")
                .setFontSize(12.sp.toInt())
                .setForegroundColor(Color.parseColor("#B2ffffff"))
                .create()

            tvCouponLabel.text = couponLabelSpan
            // The listener is reassigned on every bind and captures nothing from vipUserInfo.
            tvCouponLabel.setOnClickListener {
                openAppOrDownload()
            }

            val tvIntegralLabel = holder.findView<TextView>(R.id.tvIntegralLabel)

            val integralLabelSpan = SpanUtils(ContextProvider.getContext())
                .append(vipUserInfo.uIntegral.toString())
                .setFontSize(16.sp.toInt())
                .setForegroundColor(Color.WHITE)
                .setBold().appendLine()
                .append("U品积分")
                .setFontSize(12.sp.toInt())
                .setForegroundColor(Color.parseColor("#B2ffffff"))
                .create()

            tvIntegralLabel.text = integralLabelSpan
            tvIntegralLabel.setOnClickListener {
                openAppOrDownload()
            }

            // Unlike the two labels above, the V value label gets no click listener.
            val tvVValueLabel = holder.findView<TextView>(R.id.tvVValueLabel)
            val vValueLabelSpan = SpanUtils(ContextProvider.getContext())
                .append(vipUserInfo.vIntegral.toString())
                .setFontSize(16.sp.toInt())
                .setForegroundColor(Color.WHITE)
                .setBold().appendLine()
                .append("V力值")
                .setFontSize(12.sp.toInt())
                .setForegroundColor(Color.parseColor("#B2ffffff"))
                .create()

            tvVValueLabel.text = vValueLabelSpan
        }
    }

    /**
     * Does nothing when commonConfig.getValue() gives null. Otherwise it launches the installed package,
     * and only opens downUrl when the package is missing.
     */
    private fun openAppOrDownload() {
        // Read at tap time, so a config posted after the row was bound is still used.
        val config = commonConfig.getValue()
        if (config != null) {
            if (isPackageInstalled(config.packageName)) {
                launchPackage(config.packageName)
            } else {
                openBrowser(config.downUrl)
            }
        }
    }
}
