/*
 * Handles each loaded page of orders for MyTeamOrderModel: success replaces or extends the model's
 * order list before the base class handles it, d reports an empty data list, and failure is logged
 * and mapped to a page state.
 */
package com.cyvilor.taoke.module.personal.team

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.captian.ItemOrder
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class OrderPageCallback internal constructor(private val model: MyTeamOrderModel, private val refresher: f_2, f: f_2, b: io.github.evnevan.android.b.b_2) :
  f_2.b_2<BaseResponse<List<ItemOrder>>>(f, b) {
  override fun onError(e: Throwable) {
    com.orhanobut.logger.Logger.e(Log.getStackTraceString(e))

    refresher.a(true)
    refresher.b(true)

    refresher.f()
    refresher.g()

    // 不同错误类型展示不同的错误布局
    if (e is IOException) {
      model.pageStateObservable.a(e_2.NO_NETWORK)
    } else {
      model.pageStateObservable.a(e_2.LOAD_ERROR)
    }
  }

  override fun a(resp: BaseResponse<List<ItemOrder>>, pager: io.github.evnevan.android.c.b_2) {
    // 展示当前内容
    showOrders(resp, pager)
  }

  override fun d(resp: BaseResponse<List<ItemOrder>>): Boolean {
    // 服务器明确的返回空的数据
    return isEmptyOrders(resp)
  }

  private fun isEmptyOrders(resp: BaseResponse<List<ItemOrder>>): Boolean = resp.data.isEmpty()

  private fun showOrders(resp: BaseResponse<List<ItemOrder>>, pager: io.github.evnevan.android.c.b_2) {
    if (pager.b() == pager.a()) {
      // 若为第一页数据
      // 替换该列表中的所有元素
      model.getOrders().a(resp.data)
    } else {
      // Appends by handing over a full copy: 20 shown plus a 20-item page gives one 40-item list.
      model.getOrders().a(model.getOrders().toMutableList().apply {
        addAll(resp.data)
      })
    }
    super.a(resp, pager)
  }
}
