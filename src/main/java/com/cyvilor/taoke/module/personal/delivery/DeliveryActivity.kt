/*
 * Shows one order's delivery screen: its price lines, the logistics step list, and whichever
 * action buttons fit the order's pay, receive and refund state. initVariables sets up views,
 * listeners and observers first, then puts the "order_ID" extra into the model and starts three
 * loads. LiveData observers registered in subscribeOnUI carry model results back to the screen,
 * and bindView rebuilds the button state from an OrderDetail. A pausable countdown runs while the
 * order is unpaid and closes the page when it ends. A popup list of courier companies reads the
 * model's observable company list directly.
 */
package com.cyvilor.taoke.module.personal.delivery

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.OrderListBinding
import com.cyvilor.taoke.data.entity.good.OrderDetail
import com.cyvilor.taoke.module.order.ApplySaleOutActivity
import com.cyvilor.taoke.module.order.ConfirmReceivedActivity
import com.cyvilor.taoke.module.order.SaleOutDetailActivity
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.module.personal.order.LogisticsActivity
import com.cyvilor.taoke.module.dialog.DialogSelectorPayWay
import com.cyvilor.taoke.module.vlayout.DeliveryStepAdapter
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.PausableCountDownTimer
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.copyToClipboard
import com.cyvilor.taoke.utilities.getScreenHeight
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.a_2
import kotlinx.android.synthetic.main.activity_delivery.*
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * 物流信息
 *
 */

@StatusColor(value = R.color.ui_colorWhite, isTrans = true, isDarkMode = true, isFitSystem = true)
class DeliveryActivity : AbstractSwipeBackActivity<OrderListBinding>() {
    
    override fun initVariables(savedInstanceState: Bundle?) {
        // The order matters here: views start hidden and observers are attached before orderId is
        // set and the loads start, so changes the loads make to observed model fields reach the
        // screen. The extra may be null if the caller did not pass "order_ID".
        hideView()
        initView()
        subscribeOnUI()
        model.orderId.value = intent.getStringExtra("order_ID")
        model.loadOrderDetail()
        model.loadLogisticsTrace()
        model.loadLogisticsCompanies()
    }
    
    override fun getResId(): Int = resId
    
    /**
     * The model is built on first access through the factory and scoped to this activity, so every
     * use here shares the same instance.
     */
    val model: DeliveryModel by lazy { ViewModelProviders.of(this, io.github.evnevan.android.ext.ViewModelFactory(this)).get(DeliveryModel::class.java) }
    
    private var adapter: DeliveryStepAdapter? = null
    
    /**
     * This is the baseline state. INVISIBLE keeps a view's layout space and GONE removes it, so
     * the return-info blocks collapse while the buttons keep their slots.
     */
    fun hideView() {
        tvPay.visibility = View.INVISIBLE
        tvSureReceive.visibility = View.INVISIBLE
        tvApplyReturn.visibility = View.INVISIBLE
        tvApplySale.visibility = View.INVISIBLE
        tvSaleOutDetail.visibility = View.INVISIBLE
        tvLastTime.visibility = View.INVISIBLE
        tvLastTimeExp.visibility = View.INVISIBLE
        conReturnID.visibility = View.GONE
        conHadReturn.visibility = View.GONE
        conLogistic.visibility = View.INVISIBLE
    }
    
    /**
     * Each call sets the listeners again, replacing earlier ones, then hides everything and shows
     * only what the order's flags allow. This makes repeated calls with fresh detail idempotent.
     */
    fun bindView(order: OrderDetail) {
        val utils = SpanUtils(this)
        utils.append("运费总计：")
        utils.setForegroundColor(Color.parseColor("#999999"))
        utils.append(order.sumCarriage)
        utils.setForegroundColor(Color.parseColor("#333333"))
        tvTransportPrice.text = utils.create()
        
        val utils5 = SpanUtils(this)
        utils5.append("合计：")
        utils5.setForegroundColor(Color.parseColor("#999999"))
        utils5.append("¥" + order.price)
        utils5.setForegroundColor(Color.parseColor("#F43363"))
        tvAmount.text = utils5.create()
        
        dataBinding.tvGoodTitle.text = order.title
        
        tvLogisticDetail.setOnClickListener {
            // Unlike the listeners below, this one passes orderId without a non-null assertion.
            ActivityNavigator.startActivity2(LogisticsActivity::class.java,"order_id" to model.orderId.value)
        }

        tvLogic.setOnClickListener { showPopupWindow() }

        tvSaleOutDetail.setOnClickListener {
            ActivityNavigator.startActivity2(SaleOutDetailActivity::class.java,"order_id" to model.orderId.value!!)
        }
        
        tvApplySale.setOnClickListener {
            ActivityNavigator.startActivity2(ApplySaleOutActivity::class.java,"order_id" to model.orderId.value!!)
        }
        
        tvApplyReturn.setOnClickListener {
            ActivityNavigator.startActivity2(ApplySaleOutActivity::class.java,"order_id" to model.orderId.value!!)
        }
        
        tvPay.setOnClickListener {
            val dialog = DialogSelectorPayWay.newInstance()
            dialog.setSelectListener(PaymentChoiceListener(this))
            dialog.show(supportFragmentManager, DialogSelectorPayWay::class.java.simpleName)
        }
        
        // The detail is sent to the next screen as a Gson JSON string under "order". Nothing
        // happens if no detail has loaded yet.
        tvSureReceive.setOnClickListener {
            val orderDetail = model.orderDetail.value
            if (orderDetail != null) {
                val orderStr = com.google.gson.Gson().toJson(orderDetail)
                ActivityNavigator.startActivity2(
                        ConfirmReceivedActivity::class.java,
                        "order" to orderStr
                )
            }
        }
        tvApplyLogic.setOnClickListener {
            // Both a non-empty bill number and a selected company are required. If either is
            // missing, the prompt text goes to g_2.b and no dialog opens.
            if (TextUtils.isEmpty(etLogicId.text.toString())
                    || model.selectedCompany.value == null) {
                io.github.evnevan.android.utilities.g_2.b("请选择快递公司并填写快递单号")
                return@setOnClickListener
            } else {
                ApplyReturnCodeDialog.newInstance(etLogicId.text.toString())
                        .show(supportFragmentManager, ApplyReturnCodeDialog::class.java.simpleName)
            }
        }
        
        // Hiding again here clears any buttons shown by a previous bind before this order's flags
        // are applied.
        hideView()
        // When isInvalid is 0 the method returns here, leaving every button and return block
        // hidden.
        if (order.isInvalid == 0) {
            return
        }
        
        //收货的显示
        if (order.isPay == 1) {//如果没有支付，则显示支付的按钮
            tvLastTimeExp.visibility = View.VISIBLE
            tvLastTime.visibility = View.VISIBLE
            tvPay.visibility = View.VISIBLE
            timer?.cancel()
            // payEndTime is read as epoch seconds. For example, an end time 120 s from now gives
            // 120000 ms, which shows as 02:00. The old timer is cancelled first so only one
            // countdown updates tvLastTime.
            timer = OrderCountDownTimer((order.payEndTime * 1000 - System.currentTimeMillis()))
            timer?.resume()
            
            conLogistic.visibility = View.INVISIBLE
        } else {//如果支付就说明能去申请，
            timer?.cancel()
            timer = null
            conLogistic.visibility = View.VISIBLE
            
            // With the receive button shown, the three refund buttons are anchored to the left of
            // guidePayLeft. Otherwise they are aligned to the parent's right edge.
            if (order.receivegoodsShow == 1) {//是1就表示要显示到货按钮
                tvSureReceive.visibility = View.VISIBLE
                
                val cp = tvApplyReturn.layoutParams as ConstraintLayout.LayoutParams//申请退货
                cp.rightToLeft = R.id.guidePayLeft
                tvApplyReturn.layoutParams = cp
                
                val cpp = tvApplySale.layoutParams as ConstraintLayout.LayoutParams //申请售后
                cpp.rightToLeft = R.id.guidePayLeft
                tvApplySale.layoutParams = cpp
                
                val cpd = tvSaleOutDetail.layoutParams as ConstraintLayout.LayoutParams //售后详情
                cpd.rightToLeft = R.id.guidePayLeft
                tvSaleOutDetail.layoutParams = cpd
            } else {//不显示到货的
                tvSureReceive.visibility = View.INVISIBLE
                
                val cp = tvApplyReturn.layoutParams as ConstraintLayout.LayoutParams
                cp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                tvApplyReturn.layoutParams = cp
                
                val cpp = tvApplySale.layoutParams as ConstraintLayout.LayoutParams
                cpp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                tvApplySale.layoutParams = cpp
                
                val cpd = tvSaleOutDetail.layoutParams as ConstraintLayout.LayoutParams //售后详情
                cpd.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                tvSaleOutDetail.layoutParams = cpd
            }
            
            // At most one refund button appears: 0 shows apply-return, 1 shows apply-after-sale, 2
            // shows after-sale detail, and any other value shows none.
            when (order.refundApply) {
                0 -> tvApplyReturn.visibility = View.VISIBLE
                1 -> tvApplySale.visibility = View.VISIBLE
                2 -> tvSaleOutDetail.visibility = View.VISIBLE
            }
        }
        
        if (order.isReturnGoods == 0) {
            conReturnID.visibility = View.GONE
            conHadReturn.visibility = View.GONE
        } else {
            // The return form is replaced by the filed return's bill number only when refundId,
            // freightBillNo and logisticsCompanyname are all non-empty. If any one is missing, the
            // entry form conConReturnID is shown instead.
            if (!TextUtils.isEmpty(order.refundId)
                    && !TextUtils.isEmpty(order.freightBillNo)
                    && !TextUtils.isEmpty(order.logisticsCompanyname)) {
                conReturnID.visibility = View.GONE
                conHadReturn.visibility = View.VISIBLE
                val utils10 = SpanUtils(this)
                utils10.append("退货单号：")
                utils10.setForegroundColor(Color.parseColor("#999999"))
                utils10.append(order.freightBillNo)
                utils10.setForegroundColor(Color.parseColor("#333333"))
                tvReturnExp.text = utils10.create()
            } else {
                conReturnID.visibility = View.VISIBLE
                conHadReturn.visibility = View.GONE
            }
        }
    }
    
    /**
     * Rows are read live from model.companies, so counts and names follow the shared list rather
     * than a copy.
     */
    inner class LogisCompanyAdapter : g_2() {
        /**
         * This callback is registered on the model's list when the adapter is created and stays
         * there until release is called.
         */
        private val listCallback = d_2<com.cyvilor.taoke.data.entity.good.LogisticsCompany>(this)
        
        init {
            // 快递公司列表变化时刷新适配器
            model.companies.addOnListChangedCallback(listCallback)
        }
        
        /**
         * This must be called when the adapter is no longer shown, or the model's list keeps a
         * reference to this adapter. showPopupWindow calls it on dismiss.
         */
        fun release() {
            model.companies.removeOnListChangedCallback(listCallback)
        }
        
        override fun render(holder: p, position: Int) {
            holder.a(R.id.tvLogisticCompany, model.companies[position].companyName)
            holder.itemView.setOnClickListener {
                // Only the row's view and position are passed on. The listener looks up the
                // company itself.
                itemClickListener?.invoke(it, position)
            }
        }
        
        override fun b(): Int = R.layout.item_logistics_compoy
        
        override fun getItemCount(): Int = model.companies.size
        
        var itemClickListener: ((View, Int) -> Unit)? = null
    }
    
    /**
     * Each call builds a new popup and adapter. The popup's height fills the screen below tvLogic:
     * on a 1920 px screen with tvLogic's top at 600 px and a height of 100 px, the popup is 1220
     * px tall.
     */
    fun showPopupWindow() {
        var view = LayoutInflater.from(this).inflate(R.layout.popup_logis, null)
        var popWindow = PopupWindow(this)
        popWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popWindow.contentView = view
        val recyclerView = view.findViewById<RecyclerView>(R.id.pRecyclerView)
        val adapter = LogisCompanyAdapter()
        adapter.itemClickListener = PopupItemClickListener(this, popWindow)
        // Dismissing the popup unregisters the adapter's list callback so it does not outlive the
        // popup.
        popWindow.setOnDismissListener { adapter.release() }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        val location = IntArray(2)
        tvLogic.getLocationOnScreen(location)
        popWindow!!.height = (getScreenHeight() - location[1] - tvLogic.height)
        popWindow!!.width  = a_2.a(78)
        popWindow!!.isOutsideTouchable = true
        // The popup is not focusable but closes on outside touches, so the page behind it stays
        // interactive.
        popWindow!!.isFocusable = false
        popWindow!!.showAsDropDown(tvLogic)
    }
    
    private val resId = R.layout.activity_delivery
    
    // 支付倒计时，结束时关闭页面
    inner class OrderCountDownTimer(private val durationMillis: Long) :
            PausableCountDownTimer(durationMillis, 1000L) {
        /**
         * The formatter uses UTC so the remaining milliseconds format as a plain duration, with no
         * local-zone offset added. For example, 125000 ms gives 02:05. Hours are not part of the
         * pattern.
         */
        private val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
        override fun onTick(millisUntilFinished: Long) {
            tvLastTime.text = timeFormat.format(millisUntilFinished)
        }
        
        override fun onFinish() {
            // When the payment window runs out, the page closes.
            finish()
        }
    }
    
    /**
     * This is null when no payment countdown applies. bindView cancels and replaces it, and the
     * ON_STOP observer pauses it.
     */
    var timer: OrderCountDownTimer? = null
    
    private fun initView() {
        // Pay-finish, order-status and refresh broadcasts all go to PayActionConsumer.
        BroadcastEventBus(this)
                .register("action_pay_finish", "action_query_order_status", "action_refresh_order_details")
                .subscribe(PayActionConsumer(this))
        
        adapter = DeliveryStepAdapter(this, model.logisticsSteps)
        
        // Copying needs a non-empty bill number. Otherwise the "no bill number" text goes to
        // g_2.b.
        dataBinding.tvCopyBillNo.setOnClickListener {
            if (!TextUtils.isEmpty(model.billNo.value)) {
                copyToClipboard(model.billNo.value ?: "")
            } else {
                io.github.evnevan.android.utilities.g_2.b("暂无快递单号")
            }
        }
        
        // Nested scrolling is turned off for the step list. The list is bound to
        // model.logisticsSteps through its own adapter instance.
        dataBinding.recyclerView.isNestedScrollingEnabled = false
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        dataBinding.recyclerView.adapter = DeliveryStepAdapter(this, model.logisticsSteps)
    }
    
    private fun subscribeOnUI() {
        // Each resume reloads the order detail, including the first resume after creation. The
        // countdown is paused when the page stops.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                model.loadOrderDetail()
            }
            
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                timer?.pause()
            }
        })
        // These observers are tied to this activity's lifecycle, so they only deliver while it is
        // active and are removed when it is destroyed.
        model.orderId.observe(this, OrderNumObserver(this))
        model.companyName.observe(this, LogisticsInfoObserver(this))
        model.billNo.observe(this, LogisticsNumObserver(this))
        model.selectedCompany.observe(this,LogisticsCompanyObserver2(this))
        model.orderDetail.observe(this,OrderDetailObserver2(this))
    }
}
