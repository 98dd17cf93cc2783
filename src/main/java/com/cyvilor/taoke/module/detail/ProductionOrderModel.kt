/*
 * Holds the state of an order form as data-binding observables: the product detail, its
 * specification list with per-item counts, and the receiver's name, phone, province, city, area
 * and address. bindData must run first to load the specifications and the chosen address id.
 * submitOrder then turns that state, through buildPreviewOrders, into one preview request and
 * hands the async result to PreviewOrderCallback.
 */
package com.cyvilor.taoke.module.detail

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.AliGoodDetail
import com.cyvilor.taoke.data.entity.good.ApplyPreviewOrderEntity
import com.cyvilor.taoke.data.entity.good.CargoX
import com.cyvilor.taoke.data.entity.good.Child
import com.cyvilor.taoke.data.entity.good.ReceiverChild
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.helper.SimpleDialogHelper
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.ext.LifeCycleViewModule

class ProductionOrderModel(owner: LifecycleOwner) :
    LifeCycleViewModule(ContextHolder.getContext().applicationContext as Application, owner) {

    // 需要结算的金额
    private val price = ObservableDouble(0.0)

    // 需要购买的件数
    private val count = ObservableInt(0)
    //商品详情
    val goodDetail = ObservableField<AliGoodDetail>()
    //规格列表
    val childList = ObservableArrayList<Child>()

    //收件人姓名
    val receiverName = ObservableField<String>("")

    //收件人电话
    val receiverPhone = ObservableField<String>("")

    //省
    val province = ObservableField<String>("")

    //市
    val city = ObservableField<String>("")

    //区
    val area = ObservableField<String>("")

    //收货地址
    val receiverAddress = ObservableField<String>("")

    var remark = ObservableField<String>("")

    //是否选好
    var checked = ObservableBoolean(false)

    //-1为手动输入地址
    private var selectedId = "-1"

    private val alibabaService by lazy(ConfigRepositoryProvider)

    val ready = ObservableBoolean(false)

    /**
     * Replaces the list contents in place rather than swapping the list, so views bound to
     * childList keep observing the same instance.
     */
    fun bindData(
        receiverChild: ReceiverChild,
        selectedId: String
    ) {
        goodDetail.set(receiverChild.goodDetail)
        with(childList) {
            clear()
            addAll(receiverChild.childs)
        }
        this.selectedId = selectedId
    }

    /**
     * Changes no value: notifyChange only fires the change callbacks of ready or checked so bound
     * expressions re-run; clicks on other ids are ignored.
     */
    val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.bindProvince, R.id.etInput, R.id.right -> {
                ready.notifyChange()
            }
            R.id.ivHistory -> {
                checked.notifyChange()
            }
        }
    }

    /**
     * Adds a CargoX for every specification, zero counts included; counts 2 and 0 give quantities
     * "2" and "0".
     */
    private fun buildPreviewOrders(): ArrayList<ApplyPreviewOrderEntity> {
        val cargoList = arrayListOf<CargoX>().also { array ->
            childList.forEach { child ->
                array.add(
                    CargoX(
                        offerId = child.offerId,
                        quantity = child.observableCount.get().toString(),
                        specId = child.specId
                    )
                )
            }
        }
        // A saved address id is passed only when it is neither "-1" nor empty; otherwise an empty
        // id is passed.
        val addressId = if (selectedId != "-1" && !TextUtils.isEmpty(
                selectedId
            )
        ) selectedId else ""
        // Each receiver field must hold a non-null string here, or the !! throws.
        return arrayListOf(
            ApplyPreviewOrderEntity(
                receiverAddress.get()!!,
                area.get()!!,
                cargoList,
                city.get()!!,
                receiverName.get()!!,
                receiverPhone.get()!!,
                province.get()!!,
                addressId
            )
        )
    }

    /**
     * Wraps the list under the key "order_data", applies applySchedulers, and subscribes a
     * PreviewOrderCallback built from the activity and a new SimpleDialogHelper.
     */
    fun submitOrder(activity: FragmentActivity) {
        alibabaService.getOrderPreview(NetworkServiceProvider.buildRequest("order_data" to buildPreviewOrders()))
            .compose(applySchedulers())
            .subscribeWith(
                PreviewOrderCallback(
                    activity,
                    activity,
                    SimpleDialogHelper()
                )
            )
    }
}
