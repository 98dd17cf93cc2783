/*
 * Redraws the VIP interests preview order screen whenever the bound preview order data changes.
 * Each callback reads the current PreviewOrderEntity from the activity's model and writes text and
 * visibility straight into the activity's data binding views. Only the first order, and within it
 * the first cargo entry and first attribute, are shown. The callback does not register itself, so
 * it must be added to the observed property before changes arrive.
 */
package com.cyvilor.taoke.module.detail

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.PreviewOrderEntity
import com.cyvilor.taoke.utilities.SpanUtils

class PreviewOrderBindingCallback(private val activity: VipInterestsPreviewOrderActivity) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // With no entity set, the method returns without touching any view.
        val previewOrderEntity =
            activity.model.previewOrderData.get() as PreviewOrderEntity? ?: return

        // The "总价" and "合计" lines both show the same totalAmount, with a grey label and a pink
        // amount.
        activity.dataBinding.tvPrice.apply {
            text = SpanUtils(activity)
                .append("总价：")
                .setForegroundColor(Color.parseColor("#999999")).append(
                    "¥${previewOrderEntity.totalAmount}"
                ).setForegroundColor(Color.parseColor("#FF4581"))
                .create()
        }

        activity.dataBinding.tvAmount.apply {
            text = SpanUtils(activity)
                .append("合计：")
                .setForegroundColor(Color.parseColor("#999999")).append(
                    "¥${previewOrderEntity.totalAmount}"
                ).setForegroundColor(Color.parseColor("#FF4581"))
                .create()
        }

        // When there are no orders, the recipient, goods, spec, freight and VIP views keep
        // whatever they showed before.
        if (previewOrderEntity.orderList.isNullOrEmpty()) {
            return
        }

        val order = previewOrderEntity.orderList!!.elementAt(0)
        activity.dataBinding.tvName.text = order.fullName
        activity.dataBinding.tvPhone.text = order.phone
        activity.dataBinding.tvAddress.text = order.addressInfo

        // load the goods image, leaving the loader's options at their defaults
        activity.imageLoaderManager.a(activity.dataBinding.ivGoodImg, order.imgUrl)
        activity.dataBinding.tvGoodName.text = order.title

        // The same vipAttach null check also decides whether the VIP block is shown further down,
        // so the two stay in step.
        if (order.vipAttach == null) {
            activity.dataBinding.tvGoodExp.text = order.vipAttachTitle
        } else {
            activity.dataBinding.tvGoodExp.text =
                SpanUtils(activity).append(order.vipAttachTitle).setForegroundColor(
                    ContextCompat.getColor(
                        activity, R.color.ui_undefined_666666
                    )
                ).append("\n+99元VIP权益礼包")
                    .setForegroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                    .create()
        }

        // The spec row appears only when the first cargo has at least one attribute, for example
        // attributeValue "L" gives "规格：L".
        if (!order.cargoList.isNullOrEmpty() && !order.cargoList!!.elementAt(0).attributes.isNullOrEmpty()) {
            activity.dataBinding.tvSpecification.visibility = View.VISIBLE
            activity.dataBinding.tvSpecification.text =
                "规格：${order.cargoList!!.elementAt(0).attributes!!.elementAt(0).attributeValue}"
        } else {
            activity.dataBinding.tvSpecification.visibility = View.GONE
        }


        // Price per unit and count come from the first cargo only, for example amount 12.5, unit
        // "件" and quantity 2 give "¥12.5/件" and "x2".
        if (order.cargoList.isNullOrEmpty()) {
            activity.dataBinding.tvUnit.visibility = View.GONE
            activity.dataBinding.tvCount.visibility = View.GONE
        } else {
            activity.dataBinding.tvUnit.visibility = View.VISIBLE
            activity.dataBinding.tvCount.visibility = View.VISIBLE
            val cargo = order.cargoList!!.elementAt(0)
            activity.dataBinding.tvUnit.text = "¥${cargo.amount}/${cargo.unit}"
            activity.dataBinding.tvCount.text = "x${cargo.quantity}"
        }

        activity.dataBinding.tvTransport.text =
            SpanUtils(activity).append("运费：")
                .setForegroundColor(Color.parseColor("#999999"))
                .append(order.sumCarriage).setForegroundColor(Color.parseColor("#333333"))
                .create()

        if (order.vipAttach == null) {
            activity.dataBinding.conVipInfo.visibility = View.GONE
        } else {
            activity.dataBinding.conVipInfo.visibility = View.VISIBLE
            activity.dataBinding.tvVipName.text = order.vipAttach!!.title
            activity.dataBinding.tvVipUnit.text = order.vipAttach!!.amount.toString()
            activity.dataBinding.tvVipCount.text = "x${order.vipAttach!!.quantity}"
        }
    }
}
