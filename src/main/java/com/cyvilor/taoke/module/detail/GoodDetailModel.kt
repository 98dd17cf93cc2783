/*
 * View model of the good detail page: it holds the good's id, its platform code and the observable
 * detail, shop, guess-like and image data that the page binds to, and it issues the network calls
 * that fill them. initArguments must run first, since it reads the id and platform from the intent
 * and creates the page state holder. loadGoodDetail then picks a detail endpoint by platform and
 * always loads shop info. fetchCoupon and createClickListener branch on the same platform codes.
 * The coupon flows read commonGoodDetail, so they depend on it having been set.
 */
package com.cyvilor.taoke.module.detail

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.GoodSharePoster
import com.cyvilor.taoke.data.entity.good.AliGoodDetail
import com.cyvilor.taoke.data.entity.good.CommonGoodDetail
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.home.RespGetCoupon
import com.cyvilor.taoke.data.entity.home.RespShopInfo
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.captain.GoodsShareApi
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.captain.JdongApi
import com.cyvilor.taoke.captain.PddApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.common.ui.JumpToAppDialogFragment
import com.cyvilor.taoke.module.helper.PriceDialogHelper
import com.cyvilor.taoke.module.helper.SimpleDialogHelper
import com.cyvilor.taoke.utilities.CommonUtils
import com.cyvilor.taoke.widget.NetworkStateController
import com.cyvilor.taoke.widget.PageStateObservable
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.databinding.ObservableValue
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.getComponentService
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.pomelo.AndroidSubscriber
import io.github.evnevan.pomelo.NetworkManager
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class GoodDetailModel(owner: LifecycleOwner) :
    LifeCycleViewModule(ContextHolder.getContext().applicationContext as Application, owner) {

    /**
     * Each factory object builds one API interface from the NetworkManager component service; used
     * with lazy below, each service is created only on first use. RepositoryProvider builds PddApi
     * and PayServiceFactory builds GoodsShareApi.
     */
    object HomeServiceFactory : () -> HomeApi {
        override fun invoke(): HomeApi = getComponentService(NetworkManager::class.java).create(HomeApi::class.java)
    }

    object DetailServiceFactory : () -> JdongApi {
        override fun invoke(): JdongApi = getComponentService(NetworkManager::class.java).create(JdongApi::class.java)
    }

    object RepositoryProvider : () -> PddApi {
        override fun invoke(): PddApi = getComponentService(NetworkManager::class.java).create(PddApi::class.java)
    }

    object AlibabaServiceFactory : () -> OrderGoodsApi {
        override fun invoke(): OrderGoodsApi = getComponentService(NetworkManager::class.java).create(OrderGoodsApi::class.java)
    }

    object PayServiceFactory : () -> GoodsShareApi {
        override fun invoke(): GoodsShareApi = getComponentService(NetworkManager::class.java).create(GoodsShareApi::class.java)
    }

    private val homeService: HomeApi by lazy(HomeServiceFactory)

    private val jdService: JdongApi by lazy(DetailServiceFactory)

    private val pddService: PddApi by lazy(RepositoryProvider)

    private val commonService: GoodsShareApi by lazy(PayServiceFactory)

    private val alibabaService: OrderGoodsApi by lazy(AlibabaServiceFactory)

    /**
     * 商品id
     */
    var goodId: String = ""
        private set

    /**
     * 平台
     */
    var platform: Int = 0
        private set

    /**
     * Defaults to "-1" both before initArguments runs and when the intent has no selectedID extra.
     */
    var selectedId: String = "-1"
        private set

    /**
     * Created in initArguments; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: PageStateObservable

    val shareCommission = ObservableField<String>()
    val giftIntegral = ObservableField<String>()
    val videoUrl = ObservableField<String>()
    val description = ObservableField<String>()
    val shopInfo = ObservableField<RespShopInfo>()

    val aliGoodDetail = ObservableField<AliGoodDetail>()
    val commonGoodDetail = ObservableField<CommonGoodDetail>()

    val images = ObservableValue(StringDiffCallback())
    /**
     * Set from the response of loadShareInfo.
     */
    val goodsList = ObservableValue(CommonGoodsDiffCallback())

    fun initArguments(intent: Intent, pageStateLayout: PageStateLayout) {
        // The intent must carry an id extra; goodId is a non-null String, so a missing extra fails
        // here. platform falls back to 0, which every branch handles like 1.
        goodId = intent.getStringExtra("id")
        platform = intent.getIntExtra("platform", 0)
        // The page starts in the LOADING state.
        pageStateObservable = PageStateObservable(pageStateLayout, PageState.LOADING)

        selectedId = intent.getStringExtra("selectedID") ?: "-1"
    }

    /**
     * Unlike the other requests, this one is not subscribed here: the caller subscribes to the
     * returned stream, which is already bound to the lifecycle with scheduler switching applied.
     */
    fun requestGoodPoster(
        goodID: String,
        goodType: Int
    ): io.reactivex.Observable<BaseResponse<GoodSharePoster>> {
        return alibabaService.getGoodPoster(NetworkServiceProvider.buildRequest("goods_id" to goodID, "goods_type" to goodType))
            .compose(bindLifeCycleWithSwitchSchedule())
    }

    fun fetchCoupon(
        activity: Activity,
        onSuccess: (url: String) -> Unit
    ) {
        // Platforms 0 and 1 share the first flow; any other code, including 5, does nothing, and
        // the callback is never called.
        when (platform) {
            0, 1 -> openTaobaoCoupon(activity, onSuccess)
            3 -> openPddCoupon(activity, onSuccess)
            4 -> openJdCoupon(activity, onSuccess)
        }
    }

    private fun openJdCoupon(
        activity: Activity,
        onSuccess: (url: String) -> Unit
    ) {
        // Needs commonGoodDetail to be set; the !! throws NullPointerException if fetchCoupon runs
        // before the detail arrives.
        val commonGoodDetail = this.commonGoodDetail.get()!!
        // BigDecimal keeps the sum exact before conversion: commision "1.5" and couponPrice "10"
        // give 11.5, which is passed on as "11.5". Both strings must be valid decimals, or the
        // constructor throws NumberFormatException.
        val price = BigDecimal(commonGoodDetail.commision).add(BigDecimal(commonGoodDetail.couponPrice)).toDouble()
        // The price dialog serves as the subscriber's loading controller.
        val priceDialog = PriceDialogHelper(platform,commonGoodDetail.commision, commonGoodDetail.couponPrice, price.toString())

        // Success responses reach onSuccess one second late; by default, RxJava's delay does not
        // hold back errors.
        jdService.getJdongCoupon(NetworkServiceProvider.buildRequest("id" to goodId))
            .delay(1, TimeUnit.SECONDS)
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(object : AndroidSubscriber<BaseResponse<RespGetCoupon>>(activity, priceDialog) {
                override fun onSuccess(resp: BaseResponse<RespGetCoupon>) {
                    super.onSuccess(resp)
                    if (resp.data.couponUrl.isNotEmpty()) {
                        onSuccess(resp.data.couponUrl)
                    } else {
                        ToastUtils.showShort("url参数非法,领券失败")
                    }
                }
            })
    }

    /**
     * Same flow as openJdCoupon, but against the PDD coupon endpoint.
     */
    private fun openPddCoupon(
        activity: Activity,
        onSuccess: (url: String) -> Unit
    ) {
        val commonGoodDetail = this.commonGoodDetail.get()!!
        val price = BigDecimal(commonGoodDetail.commision).add(BigDecimal(commonGoodDetail.couponPrice)).toDouble()
        val priceDialog = PriceDialogHelper(platform, commonGoodDetail.commision, commonGoodDetail.couponPrice, price.toString())

        pddService.getPddCoupon(NetworkServiceProvider.buildRequest("id" to goodId))
            .delay(1, TimeUnit.SECONDS)
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(object : AndroidSubscriber<BaseResponse<RespGetCoupon>>(activity, priceDialog) {
                override fun onSuccess(resp: BaseResponse<RespGetCoupon>) {
                    super.onSuccess(resp)
                    if (resp.data.couponUrl.isNotEmpty()) {
                        onSuccess(resp.data.couponUrl)
                    } else {
                        ToastUtils.showShort("url参数非法,领券失败")
                    }
                }
            })
    }

    /**
     * Shows the jump-to-app dialog fragment instead of the price helper and delivers the result
     * through CouponFetchCallback2; the activity must be a FragmentActivity, or the cast throws
     * ClassCastException.
     */
    private fun openTaobaoCoupon(
        activity: Activity,
        callback: (url: String) -> Unit
    ) {
        val commonGoodDetail = this.commonGoodDetail.get()!!
        val price = BigDecimal(commonGoodDetail.commision).add(BigDecimal(commonGoodDetail.couponPrice)).toDouble()
        val dialog = JumpToAppDialogFragment.newInstance(
            platform,commonGoodDetail.commision,
            commonGoodDetail.couponPrice,
            price.toString());
        homeService.getCoupon(NetworkServiceProvider.buildRequest("id" to goodId))
            .delay(1, TimeUnit.SECONDS)
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(CouponFetchCallback2(callback, activity, dialog, activity as FragmentActivity, CouponDialogListener(dialog)))
    }

    /**
     * Fetches share info for the current good and platform; CopyPasswordCallback copies its tao
     * password, with SimpleDialogHelper as the loading controller.
     */
    fun copyGoodPassword(
        activity: Activity
    ) {
        commonService.getGoodShare(NetworkServiceProvider.buildRequest("goods_id" to goodId, "goods_type" to platform))
            .compose(bindLifeCycleWithSwitchSchedule())
            .subscribe(CopyPasswordCallback(activity, activity, SimpleDialogHelper()))
    }

    fun createClickListener(
        activity: AppCompatActivity
    ): View.OnClickListener {
        // Platforms 0 and 1 share a listener; 5 has its own listener, and any other code, such as
        // 2, throws IllegalArgumentException.
        return when (platform) {
            0, 1 -> TaoBaoOnClickListener(
                activity,
                this
            )
            3 -> PinDuoDuoOnClickListener(
                activity,
                this
            )
            4 -> JinDongOnClickListener(
                activity,
                this
            )
            5 -> AliGoodOnClickListener(
                activity,
                this
            )
            else -> throw IllegalArgumentException("not support this platform")
        }
    }

    /**
     * 请求猜你喜欢
     */
    fun loadShareInfo() {
        // TextUtils.isEmpty is also true for null, so a null address is sent as an empty string; a
        // non-empty address is read a second time.
        val localIpAddress =
            if (TextUtils.isEmpty(CommonUtils.getLocalIpAddress())) {
                ""
            } else {
                CommonUtils.getLocalIpAddress()
            }

        // Sends the client IP, good id and platform; the returned list replaces goodsList as a
        // whole.
        commonService
            .getGuessLikeGoods(
                NetworkServiceProvider.buildRequest(
                    "ip" to localIpAddress,
                    "id" to goodId,
                    "type" to platform
                )
            )
            .compose(bindLifeCycleWithSwitchSchedule())
            .subscribe(object : AndroidSubscriber<BaseResponse<List<CommonGoodsList>>>(){
                override fun onSuccess(resp: BaseResponse<List<CommonGoodsList>>) {
                    super.onSuccess(resp)
                    goodsList.set(resp.data)
                }
            })
    }

    fun loadGoodDetail() {
        // Platforms 0, 1, 3 and 4 use the common detail endpoint and 5 uses the Alibaba one; other
        // codes load no detail, yet shop info is still requested.
        if (platform == 0 || platform == 1 || platform == 3 || platform == 4) {
            loadCommonDetail()
        } else if (platform == 5) {
            loadAlibabaDetail()
        }
        loadShopInfo()
    }

    /**
     * The response goes to GoodDetailCallback, which receives this model.
     */
    private fun loadAlibabaDetail() {
        alibabaService.getAliGoodDetail(
            NetworkServiceProvider.buildRequest(
                "goods_id" to goodId,
                "goods_type" to platform
            )
        )
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(GoodDetailCallback(this))
    }

    /**
     * The response goes to CommonGoodDetailCallback, which receives this model.
     */
    private fun loadCommonDetail() {
        commonService
            .getGoodInfo(
                NetworkServiceProvider.buildRequest(
                    "goods_id" to goodId,
                    "goods_type" to platform
                )
            )
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(CommonGoodDetailCallback(this))
    }

    /**
     * Requested by the good id alone, without the platform.
     */
    fun loadShopInfo() {
        homeService
            .getShopInfo(NetworkServiceProvider.buildRequest("id" to goodId))
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(object : AndroidSubscriber<BaseResponse<RespShopInfo>>(){
                override fun onSuccess(resp: BaseResponse<RespShopInfo>) {
                    super.onSuccess(resp)
                    // The label makes clear that the model's shopInfo is set, not a member of the
                    // anonymous subscriber.
                    this@GoodDetailModel.shopInfo.set(resp.data)
                }
            })
    }
}
