/*
 * Holds the form state for a return or refund request on one order and sends it to the server.
 * fetchOrderDetail, confirmReceived and fetchUIntegral load data into the observable fields
 * through their observer classes. submitApplication checks the form locally, then verifies the
 * phone code and passes the result to StoragePermissionHandler. uploadVouchers runs a chain:
 * upload token, compression, COS upload, voucher registration and then refund creation.
 * submitRefund creates the refund without vouchers. orderId must be set before any request,
 * because every call sends it as "order_id".
 */
package com.cyvilor.taoke.module.order

import android.app.Activity
import android.app.Application
import android.net.Uri

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.ReturnReason
import com.cyvilor.taoke.data.entity.good.Cargo
import com.cyvilor.taoke.data.entity.good.OrderDetail
import com.cyvilor.taoke.data.entity.order.UIntegralEntity
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.captain.LoginApi
import com.cyvilor.taoke.captain.VipApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.helper.SimpleDialogHelper

import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.g_2

import io.reactivex.Observable

import java.util.concurrent.Callable

class ApplySaleOutModel(owner: LifecycleOwner) : LifeCycleViewModule(c_2.a().applicationContext as Application,owner) {

    val cargoList = ObservableArrayList<Cargo>()

    val voucherUris = ObservableArrayList<Uri>()

    val isReceiver = MutableLiveData<Boolean>()

    val returnReasonOptions = ObservableArrayList<ReturnReason>()

    /**
     * Starts false, so submitApplication treats the request as a full return until something sets
     * this to true.
     */
    val isAllowPartReturn = MutableLiveData<Boolean>().apply {
        value = false
    }

    var selectedReturnReason = MutableLiveData<ReturnReason>()
        private set

    var refundReason = MutableLiveData<String>()
        private set

    var refundPrice = MutableLiveData<String>()
        private set

    var remark = MutableLiveData<String>()
        private set

    var phoneNumber = MutableLiveData<String>().apply {
        // Filled in with the current user's phone when the model is built; submitApplication sends
        // this value, or any edit of it, for code verification.
        value = UserRepository.getInstance().getCurrentUser().getPhone()
    }
        private set

    var verifyCode = MutableLiveData<String>()
        private set

    /**
     * In a full return this must equal the sum of the cargo quantities; in a partial return it
     * only has to be non-zero.
     */
    var refundCount = ObservableInt()
        private set
    /**
     * 1:U品积分退款
     */
    var refundType = ObservableInt(0)
        private set

    val integralEntity = ObservableField<UIntegralEntity>()

    var orderId: String = ""


    val orderDetail = MutableLiveData<OrderDetail>()

    /** The most that can be refunded: the price less the postage of the chosen reason. */
    val maxRefundAmount = MutableLiveData<String>()

    /**
     * Each service is created on first use, from the same factory call with a different API
     * interface.
     */
    private val alibabaService: OrderGoodsApi by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(OrderGoodsApi::class.java)
    }

    private val vipService: VipApi by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(VipApi::class.java)
    }

    private val loginService: LoginApi by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(LoginApi::class.java)
    }

    /**
     *获取订单详情
     */
    fun fetchOrderDetail() {
        val handler = TotalCountUpdater(this)
        alibabaService
            .getOrderDetail(NetworkServiceProvider.buildRequest("order_id" to orderId))
            .compose(f())
            .subscribe(OrderDetailObserver(this, handler))
    }

    /**
     * 收货后申请的确定已收货
     */
    fun confirmReceived(){
        // isReceiver must be set before this is called, or the !! throws before any request is
        // made. true is sent as 1 and false as 0, and the reasons returned go to
        // ReturnReasonObserver.
        alibabaService
            .getRefundReasonId(
                NetworkServiceProvider.buildRequest(
                    "order_id" to orderId,
                    "is_receivegoods" to if (isReceiver.value!!) {
                        1
                    } else {
                        0
                    }
                )
            )
            .compose(f())
            .subscribe(ReturnReasonObserver(this))
    }

    /**
     * The returned score lands in integralEntity, which submitApplication reads when refundType is
     * 1.
     */
    fun fetchUIntegral() {
        vipService
            .getUserScore(NetworkServiceProvider.buildRequest("order_id" to orderId))
            .compose(f())
            .subscribe(IntegralObserver(this))
    }
    /**
     * 上传退款凭证
     */
    internal fun uploadVouchers(activity: Activity) {
        // 上传凭证所用的存储服务配置
        val builder = com.tencent.cos.xml.CosXmlServiceConfig.Builder()
        // The config is built before the chain starts and handed to CosUploadFlatMapper, so the
        // region and HTTPS setting are fixed for every file in this upload.
        builder.setRegion("ap-guangzhou")
        builder.isHttps(true)
        builder.setDebuggable(true)
        val serviceConfig = builder.builder()

        // collect waits for every upload in the chain to finish, so the voucher list is registered
        // once with all the strings. An error at any step skips the later steps and reaches the
        // subscriber's onError.
        alibabaService
            .getUploadToken(NetworkServiceProvider.buildRequest())
            .compose(f())
            .flatMap(TokenToUploadFilesMapper(this))
            .flatMap(ImageCompressMapper(this))
            .flatMap(CosUploadFlatMapper(this, serviceConfig))
            .collect(Callable { mutableListOf<String>() }, StringCollector)
            .toObservable()
            .flatMap {
                alibabaService.uploadRefundVoucher(
                    NetworkServiceProvider.buildRequest(
                        "order_id" to orderId,
                        "vouchers" to it
                    )
                )
            }
            .flatMap { buildRefundRequest() }
            .compose(f())
            .subscribe(ApplySaleOutSubscriber(activity, activity, SimpleDialogHelper()))
    }

    /**
     * Checks verifyCode against phoneNumber with type 4, the same type the confirm-receipt screen
     * uses.
     */
    private fun verifyPhoneCode(): Observable<BaseResponse<String?>> = loginService
        .checkValiCode(
            NetworkServiceProvider.buildRequest(
                "mobile" to phoneNumber.value,
                "type" to 4,
                "code" to verifyCode.value
            )
        )
        .compose(f())

    /**
     * Skips the voucher steps entirely, and reports the result to SubmitResultObserver.
     */
    internal fun submitRefund(activity: Activity) {
        buildRefundRequest()
            .compose(f())
            .subscribe(SubmitResultObserver(this, activity, activity, SimpleDialogHelper()))
    }


    /**
     * refund_reason carries the free text and refund_reason_info carries the selected reason
     * object. Cargo lines are not filtered: two items with returnCount 1 and 0 give two
     * SkuQuantity entries, one of them with 0.
     */
    private fun buildRefundRequest(): Observable<BaseResponse<Any>> = selectedReturnReason.value?.let {
        alibabaService.createRefund(
            NetworkServiceProvider.buildRequest(
                "order_id" to orderId,
                "is_receivegoods" to if (isReceiver.value == true) {
                    1
                } else {
                    0
                },
                "refund_reason" to refundReason.value,
                "refund_reason_info" to it,
                "refund_price" to refundPrice.value,
                "refund_cargo" to cargoList.map {
                    SkuQuantity(it.specId, it.returnCount.get())
                }
            )
        )
    } ?: Observable.error(IllegalArgumentException("请选择退货理由"))


    /**
     * Checks run in order, and the first failing check or checkNotNull throws
     * IllegalStateException. Its message goes to g_2.b, and the method returns without any network
     * call.
     */
    fun submitApplication(activity: FragmentActivity) {
        try {
            val allowPartReturn = isAllowPartReturn.value ?: false
            checkNotNull(isReceiver.value) { "请选择收到货物" }
            checkNotNull(selectedReturnReason.value) { "请选择退货原因" }
            checkNotNull(refundPrice.value) { "请输入退款金额" }
            checkNotNull(phoneNumber.value) { "请输入手机号" }
            checkNotNull(verifyCode.value) { "请输入验证码" }

            /**
             * 选择U品积分退款时，积分不可退款则无法申请
             */
            if (refundType.get() == 1) {
                // If integralEntity has not loaded yet, this passes, because null is not equal to
                // 0.
                check(integralEntity.get()?.userUIsRefund != 0) { "U品积分不足，无法申请退款" }
            }

            if (!allowPartReturn) {
                // Full return: quantities "2" and "3" give 5, so refundCount must be 5. An empty
                // cargoList or a non-numeric quantity fails a check below with a message.
                check(cargoList.isNotEmpty()) { "订单信息尚未加载" }
                val totalRefundCount = cargoList.map { checkNotNull(it.quantity.toIntOrNull()) { "商品数量有误" } }.reduce { acc, i -> acc + i }
                check(refundCount.get() == totalRefundCount) { "退货总数与原始总数不一致" }
            } else {
                // A partial return is not compared with the cargo quantities; any non-zero count
                // is accepted.
                check(refundCount.get() != 0) { "请选择要部分退货的物品" }
            }
            val reasonInfo = selectedReturnReason.value
            // Vouchers are required only when the chosen reason has needVoucher set.
            check(reasonInfo == null || !reasonInfo.needVoucher || voucherUris.isNotEmpty()) { "请上传凭证" }
        } catch (e: IllegalStateException) {
            g_2.b(e.message)
            return
        }

        // Runs only after every local check passes. The phone code is verified on the server
        // before either the voucher chain or the plain refund is started.
        verifyPhoneCode().subscribe(StoragePermissionHandler(this, activity))
    }
}
