/*
 * Holds the state of an order's delivery and return screen. Every request reads orderId.value when
 * it is sent, so orderId must be set first, and submission also reads selectedCompany. Each method
 * builds a request through NetworkServiceProvider, applies f() and subscribes an observer that
 * writes the result back into this model: trace fields, the company list, orderDetail, or a
 * payment hand-off. The three API services are created lazily on first use.
 */
package com.cyvilor.taoke.module.personal.delivery

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.captian.LogisticsStepsItem
import com.cyvilor.taoke.data.entity.good.LogisticsCompany
import com.cyvilor.taoke.data.entity.good.OrderDetail
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.captain.TeamApi
import com.cyvilor.taoke.captain.RefundApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.g_2

class DeliveryModel(
  owner: LifecycleOwner
) : LifeCycleViewModule(
  c_2.a().applicationContext as Application,
  owner
) {
  /**
   * 物流追踪
   */
  val logisticsSteps = ObservableArrayList<LogisticsStepsItem>()
  val billNo = MutableLiveData<String>()
  val companyName = MutableLiveData<String>()

  /**
   * 订单id
   */
  val orderId = MutableLiveData<String>()

  /**
   * 订单详情
   */
  val orderDetail = MutableLiveData<OrderDetail>()

  /**
   * 物流公司
   */
  val companies = ObservableArrayList<LogisticsCompany>()
  val selectedCompany = MutableLiveData<LogisticsCompany>()

  /**
   * NONE skips synchronization, so first access should come from a single thread; alibabaService
   * below uses the default synchronized lazy.
   */
  private val service: TeamApi by lazy(LazyThreadSafetyMode.NONE, CaptainServiceFactory)
  private val orderService: RefundApi by lazy(LazyThreadSafetyMode.NONE, OrderServiceFactory)
  private val alibabaService: OrderGoodsApi by lazy(OrderApiProvider)

  /**
   * 提交退货运单号
   */
  fun submitFreightBill(freightBillNo: String, dialog: BaseDialogFragment<ViewDataBinding>) {
    // An empty number never reaches the server; the message goes to g_2.b and the method returns.
    if (TextUtils.isEmpty(freightBillNo)) {
      g_2.b("请输入退货快递单号")
      return
    }

    // orderId.value and selectedCompany.value are passed as they are, even if they are still null.
    orderService.submitRefundInfo(
      NetworkServiceProvider.buildRequest(
        "order_id" to orderId.value,
        "freight_bill_no" to freightBillNo,
        "logistics" to selectedCompany.value
      )
    )
      .compose(f())
      .subscribe(ReturnOrderUploadCallback(dialog))
  }

  fun loadLogisticsTrace() {
    service.getOrderLogistics(
      NetworkServiceProvider.buildRequest(
        "action" to "logistics_traceinfo",
        "order_id" to orderId.value
      )
    )
      .compose(f())
      .subscribe(LogisticsTraceObserver(this))
  }

  /**
   * This request carries no parameters of its own.
   */
  fun loadLogisticsCompanies() {
    service.getRefundLogisticsCompanies(
      NetworkServiceProvider.buildRequest()
    )
      .compose(f())
      .subscribe(LogisticsCompanyObserver(this))
  }

  fun loadOrderDetail() {
    service.getOrderDetail(
      NetworkServiceProvider.buildRequest(
        "order_id" to orderId.value
      )
    )
      .compose(f())
      .subscribe(OrderDetailObserver(this))
  }

  /**
   * restart_pay = 1 matches the flag that PaymentChoiceListener puts in the mini-program path for
   * the same order.
   */
  fun restartPay() {
    alibabaService.getOrderAlipay(
      NetworkServiceProvider.buildRequest(
        "order_id" to orderId.value,
        "restart_pay" to 1
      )
    )
      .compose(f())
      .subscribe(PayOrderObserver())
  }
}
