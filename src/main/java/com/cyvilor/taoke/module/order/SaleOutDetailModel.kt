/*
 * Holds the state of one after-sale detail screen: the order id the activity assigns, an
 * observable list of image URLs, and a LiveData for the detail entity. loadSaleOutDetail must run
 * after orderId is set, because it reads orderId when it builds the request.
 */
package com.cyvilor.taoke.module.order

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.good.SaleOutDetailEntity
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.LifeCycleViewModule

class SaleOutDetailModel constructor(owner: LifecycleOwner) : LifeCycleViewModule(
        io.github.evnevan.android.c_2.a().applicationContext as Application,
        owner
) {

  /**
   * Created from ApiServiceLazy on first use, which happens inside loadSaleOutDetail.
   */
  private val alibabaService: OrderGoodsApi by lazy(ApiServiceLazy)

  val imageUrl = ObservableArrayList<String>()
  val detailLiveData = MutableLiveData<SaleOutDetailEntity>()
  var orderId = ""

  /**
   * The request body carries only order_id; the result goes to SaleOutDetailResponseCallback.
   */
  fun loadSaleOutDetail() {
    // The request passes through compose(f()) before SaleOutDetailResponseCallback subscribes, and
    // the callback gets this model so it can fill imageUrl and detailLiveData.
    alibabaService
        .getAfterSaleDetail(
            NetworkServiceProvider.buildRequest(
                "order_id" to orderId
            )
        )
        .compose(f())
        .subscribe(SaleOutDetailResponseCallback(this))
  }
}
