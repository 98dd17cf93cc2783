/*
 * Shows one order's details: initVariables reads an order number from the launching intent, asks
 * the activity-scoped view model to load that order, resets the labels, and then attaches a
 * callback to the model's observable orderDetail. bindOrderCommonInfo writes an entity's fields
 * into the views. It builds tappable text that dials the pickup point's phone, opens logistics for
 * the order, or copies the order number. The callback holds this activity, so onDestroy detaches
 * it from the model.
 */
package com.cyvilor.taoke.module.personal.captain

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.CaptainOrderDetailEntity
import com.cyvilor.taoke.module.common.ui.OrderListLayout
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.copyToClipboard
import com.cyvilor.taoke.utilities.maskString
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.pineapple.MiddlewareView

@StatusColor(isDarkMode = true, isFitSystem = true, isTrans = true, value = R.color.ui_colorWhite)
class OrderDetailsActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    private val titleBar: UITitleBar by b_2(R.id.titleBar)
    private val line: View by b_2(R.id.line)
    private val tvReceiver: TextView by b_2(R.id.tvReceiver)
    private val tvLocation: TextView by b_2(R.id.tvLocation)
    private val tvAddress: TextView by b_2(R.id.tvAddress)
    private val line2: View by b_2(R.id.line2)
    private val ivHead: MiddlewareView by b_2(R.id.ivHead)
    private val tvUserName: TextView by b_2(R.id.tvUserName)
    private val tvCaptainId: TextView by b_2(R.id.tvCaptainId)
    private val tvOrderStatue: TextView by b_2(R.id.tvOrderStatue)
    private val tvOrderCountdown: TextView by b_2(R.id.tvOrderCountdown)
    /**
     * Unlike the other view fields, this one is not private.
     */
    val orderGoods: OrderListLayout by b_2(R.id.orderGoods)
    private val tvPriceExp: TextView by b_2(R.id.tvPriceExp)
    private val tvPrice: TextView by b_2(R.id.tvPrice)
    private val tvCouponExp: TextView by b_2(R.id.tvCouponExp)
    private val tvCoupon: TextView by b_2(R.id.tvCoupon)
    private val tvTotalExp: TextView by b_2(R.id.tvTotalExp)
    private val tvTotal: TextView by b_2(R.id.tvTotal)
    private val line4: View by b_2(R.id.line4)
    private val tvOrderCodeExp: TextView by b_2(R.id.tvOrderCodeExp)
    private val tvCreateDate: TextView by b_2(R.id.tvCreateDate)
    private val tvLogistic: TextView by b_2(R.id.tvLogistic)

    /**
     * Lazy, so the view model is first fetched in initVariables; ViewModelProviders scopes it to
     * this activity, so it survives configuration changes.
     */
    val model: CaptainOrderModel by lazy {
        ViewModelProviders.of(this, io.github.evnevan.android.ext.ViewModelFactory(this)).get(CaptainOrderModel::class.java)
    }

    private val imgManager = io.github.evnevan.pineapple.l.b.a()

    /**
     * Kept so onDestroy can detach exactly the instance that subscribeOnUI attached.
     */
    private var orderDetailsCallback: OrderDetailsChangedCallback? = null

    override fun getResId(): Int = R.layout.activity_captain_order_details

    private fun initView() {
        // The goods list starts hidden until an entity with goods arrives.
        orderGoods.visibility = View.GONE
        tvReceiver.text = "收货人："
        tvLocation.text = "自提点："
        tvAddress.text = "自提地址"
        tvCaptainId.text = ""
        tvOrderCodeExp.text = "订单编号："
        tvCreateDate.text = "下单时间："
        tvLogistic.text = "物流信息："
    }

    private fun subscribeOnUI() {
        // Each new entity fills the common info and the goods list.
        val callback = OrderDetailsChangedCallback(this)
        orderDetailsCallback = callback
        model.orderDetail.addOnPropertyChangedCallback(callback)
    }

    override fun onDestroy() {
        // The ViewModel can outlive this activity, and the callback was built with this activity,
        // so it must be removed before destruction or the model keeps a reference to a dead
        // activity.
        orderDetailsCallback?.let { model.orderDetail.removeOnPropertyChangedCallback(it) }
        orderDetailsCallback = null
        super.onDestroy()
    }

    /**
     * With the entity as receiver, this reads its fields without qualification and writes them into
     * this activity's views.
     */
    internal fun bindOrderCommonInfo(entity: CaptainOrderDetailEntity) = with(entity) {
        tvReceiver.text = "收货人：$receMember"

        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight stops a colored block from flashing over the tapped span.
        tvLocation.movementMethod = LinkMovementMethod.getInstance()
        tvLocation.highlightColor = ContextCompat.getColor(applicationContext, android.R.color.transparent)
        tvLocation.text = SpanUtils(io.github.evnevan.android.c_2.a())
            .append("自提点：$siteName")
            .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.ui_text_content))

            .appendSpace(io.github.evnevan.android.ext.a_2.a(8))
            .append(mobile)
            .setFontSize(io.github.evnevan.android.ext.a_2.b(14).toInt())
            .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.ui_undefined_FF4A90E2))
            .setClickSpan(object : ClickableSpan() {
                // The phone number text and the telephone icon after it get identical dial
                // handlers, so tapping either one opens the dialer with "tel:" plus the mobile
                // value.
                override fun onClick(v: View) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                // Keeps the link the same blue as the set foreground and drops the default
                // underline that ClickableSpan draws.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(applicationContext, R.color.ui_undefined_FF4A90E2)
                    ds.isUnderlineText = false
                }
            })

            .appendSpace(io.github.evnevan.android.ext.a_2.a(4))
            .appendImage(R.drawable.ui_ic_blue_telephone, 2).setClickSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(applicationContext, R.color.ui_undefined_FF4A90E2)
                    ds.isUnderlineText = false
                }
            })

            .create()
        // A sendWay of 1 means self-pickup: the pickup address is shown and the logistics row is
        // hidden; any other value shows a masked delivery address and the logistics row.
        if (sendWay.toInt() == 1) {
            tvAddress.text = "自提地址：$address"
            tvLogistic.visibility = View.GONE
        } else {
            // The range passed is the last eight characters of the address, e.g. a 20-character
            // address gives start 12 and end 20.
            tvAddress.text = "收货地址：${maskString(receAddress.length - 8, receAddress.length, receAddress)}"
            tvLogistic.visibility = View.VISIBLE
            tvLogistic.text = SpanUtils(io.github.evnevan.android.c_2.a())
                .append("物流信息：$logistics")
                .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.ui_undefined_999999))

                .appendSpace(io.github.evnevan.android.ext.a_2.a(4))
                .append("查看物流")
                .setFontSize(io.github.evnevan.android.ext.a_2.b(14).toInt())
                .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.ui_undefined_FF4A90E2))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(v: View) {
                        // TextUtils.isEmpty is true for both null and "", so in either case a
                        // no-info message is shown instead of opening the logistics screen.
                        if (TextUtils.isEmpty(logistics)) {
                            io.github.evnevan.android.utilities.g_2.b("暂无物流信息")
                        } else {
                            ActivityNavigator.openLogistics(orderNo)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(applicationContext, R.color.ui_undefined_FF4A90E2)
                        ds.isUnderlineText = false
                    }
                })

                .create()
        }

        // The coupon amount is shown with a minus sign because it is subtracted from the total to
        // give payPrice.
        tvPrice.text = "¥$totalPrice"
        tvCoupon.text = "-¥$couponsPrice"
        tvTotal.text = "¥$payPrice"

        // Needed for the "copy" span below to be tappable, like tvLocation above.
        tvOrderCodeExp.movementMethod = LinkMovementMethod.getInstance()
        tvOrderCodeExp.highlightColor = ContextCompat.getColor(applicationContext, android.R.color.transparent)
        tvOrderCodeExp.text = SpanUtils(io.github.evnevan.android.c_2.a())
            .append("订单编号：$orderNo")
            .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.ui_undefined_999999))

            .appendSpace(io.github.evnevan.android.ext.a_2.a(8))
            .append("复制")
            .setFontSize(io.github.evnevan.android.ext.a_2.b(14).toInt())
            .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.ui_undefined_FF4A90E2))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    copyToClipboard(orderNo)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(applicationContext, R.color.ui_undefined_FF4A90E2)
                    ds.isUnderlineText = false
                }
            })

            .create()
        tvCreateDate.text = "下单时间：$createtime"
        // Set for every entity, even when the self-pickup branch has hidden this view, so the
        // logistics link works once sendWay is not 1.
        tvLogistic.movementMethod = LinkMovementMethod.getInstance()
        tvLogistic.highlightColor = ContextCompat.getColor(applicationContext, android.R.color.transparent)

        tvUserName.text = userName

        imgManager.a(ivHead, photo) { }

        tvCaptainId.text = "团ID：$headId"

        // Only "1", "2" and "3" get their own labels; any other value, including an unexpected
        // one, falls through to the cancelled label.
        tvOrderStatue.text = orderStatus.let {
            when (it) {
                "1" -> "待付款"
                "2" -> "待提货"
                "3" -> "已提货"
                else -> "已取消"
            }
        }
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // getStringExtra returns null when the "orderNum" extra is absent; the value is passed on
        // unchanged.
        val orderNo = intent.getStringExtra("orderNum")
        model.loadOrderDetail(orderNo)

        // The placeholder labels are written after the load is requested but before the callback
        // is attached, so the next entity delivered through the callback overwrites them.
        initView()

        subscribeOnUI()
    }
}
