/*
 * Holds the order form state for the VIP interests order screen and calls OrderGoodsApi.
 * bindVipInterests must run first: it stores the selected GoodBuyInfo in the lateinit
 * vipInterestsEntity and seeds the totals and pageIndex from it. requestPreviewOrder then loads
 * pack goods for that item through VipPackOrderCallback. submitOrder turns the receiver fields and
 * child quantities into order data and posts it for an order preview only when every receiver
 * field is filled.
 */
package com.cyvilor.taoke.module.detail

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.good.ApplyPreviewOrderEntity
import com.cyvilor.taoke.data.entity.good.CargoX
import com.cyvilor.taoke.data.entity.vip.PackGoodEntity
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.helper.SimpleDialogHelper
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.g_2

class VipInterestsProductionOrderModel(owner: LifecycleOwner) :
    LifeCycleViewModule(c_2.a().applicationContext as Application, owner) {

    private val alibabaService: OrderGoodsApi by lazy(ServiceFactory)

    /**
     * Set only by bindVipInterests; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vipInterestsEntity: GoodBuyInfo

    var pageIndex = ObservableInt(1)

    val receiverName = MutableLiveData<String>()
    val receiverPhone = MutableLiveData<String>()
    val receiverProvince = ObservableField<String>()
    val receiverCity = ObservableField<String>()
    val receiverArea = ObservableField<String>()
    val receiverZipCode = ObservableField<String>()
    val receiverLocal = MutableLiveData<String>()
    val totalPrice = ObservableField<String>()
    val totalAmount = ObservableField<String>()
    val goodsCount = ObservableField<String>()

    val packGoodList = ObservableArrayList<PackGoodEntity>()

    /**
     * One CargoX is made per child of vipInterestsEntity from offerId, the current count as a
     * string and specId; the receiver checks then run in order, and the first null field stops
     * them.
     */
    private fun buildOrderData(): ArrayList<ApplyPreviewOrderEntity> {
        val applyPreviewOrderList = ArrayList<ApplyPreviewOrderEntity>()

        val cargos = ArrayList<CargoX>()
        for (child in vipInterestsEntity.childs) {
            val cargo = CargoX(
                child.offerId,
                child.observableCount.get().toString(),
                child.specId
            )
            cargos.add(cargo)
        }
        try {
            check(receiverName.value != null) { "请填写收件人姓名" }
            check(receiverPhone.value != null) { "请填写用户联系电话" }
            check(receiverProvince.get() != null) { "请选择所在省市区" }
            check(receiverCity.get() != null) { "请选择所在省市区" }
            check(receiverArea.get() != null) { "请选择所在省市区" }
            check(receiverProvince.get() != null) { "请选择所在省市区" }
            check(receiverLocal.value != null) { "请填写详细地址" }

            // On success the list holds exactly one entry, with the receiver fields, all cargos
            // and vipInterestsEntity.selectedId.
            applyPreviewOrderList.add(
                ApplyPreviewOrderEntity(
                    receiverLocal.value!!,
                    receiverArea.get()!!,
                    cargos,
                    receiverCity.get()!!,
                    receiverName.value!!,
                    receiverPhone.value!!,
                    receiverProvince.get()!!,
                    vipInterestsEntity.selectedId
                )
            )
        } catch (e: IllegalStateException) {
            // The failed check's message goes to g_2.b and the list stays empty, which makes
            // submitOrder skip the request.
            g_2.b(e.message)
        }
        return applyPreviewOrderList
    }

    fun bindVipInterests(vipInterestsEntity: GoodBuyInfo) {
        this.vipInterestsEntity = vipInterestsEntity

        // Assumes childs has at least one entry, and only the first child counts, e.g. salePrice
        // 59 with count 2 gives "118.0".
        totalPrice.set(
            (vipInterestsEntity.childs[0].salePrice.toDouble() * vipInterestsEntity.childs[0].observableCount.get()).toString()
        )

        // pageIndex takes the item's quantity, which the activity's
        // ProductionTypeVisibilityCallback observes.
        pageIndex.set(vipInterestsEntity.quantity)
        goodsCount.set(vipInterestsEntity.quantity.toString())

        totalAmount.set(
            (vipInterestsEntity.childs[0].salePrice.toDouble() * vipInterestsEntity.childs[0].observableCount.get()).toString()
        )
    }

    fun requestPreviewOrder() {
        // uid is filled from selectedId and token from the current user in UserRepository; the
        // response goes to VipPackOrderCallback with this model.
        alibabaService.getPackGoods(
            NetworkServiceProvider.buildRequest(
                "goods_id" to vipInterestsEntity.goodId,
                "uid" to vipInterestsEntity.selectedId,
                "token" to UserRepository.getInstance().getCurrentUser().getToken()
            )
        )
            .compose(f())
            .subscribe(VipPackOrderCallback(this))
    }

    fun submitOrder(activity: FragmentActivity) {
        val cargos = buildOrderData()

        // Empty means a receiver check failed in buildOrderData, so no preview request is made.
        if (!cargos.isNullOrEmpty()) {
            alibabaService.getOrderPreview(NetworkServiceProvider.buildRequest("order_data" to cargos))
                .compose(f())
                .subscribe(
                    PreviewOrderCallback2(
                        activity,
                        activity,
                        SimpleDialogHelper()
                    )
                )
        }
    }
}
