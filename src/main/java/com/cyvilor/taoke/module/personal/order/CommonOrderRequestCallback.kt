/*
 * Paging callback for the order list. On success it replaces or extends model.orderList, depending
 * on whether pager.b() equals pager.a(), and then runs the base b_2 handling. Its d reports
 * whether a page is empty. On error it logs the stack trace, calls four methods on refreshLayout
 * and sets the page state. pagerCallback and pageStateHolder are used only by the base class.
 */
package com.cyvilor.taoke.module.personal.order

import android.util.Log

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.captian.ItemOrder

import java.io.IOException

class CommonOrderRequestCallback(
    private val model: CommonOrderModel,
    private val refreshLayout: io.github.evnevan.android.c.f_2,
    pagerCallback: io.github.evnevan.android.c.f_2,
    pageStateHolder: io.github.evnevan.android.b.b_2
) : io.github.evnevan.android.c.f_2.b_2<BaseResponse<List<ItemOrder>>>(pagerCallback, pageStateHolder) {
    override fun onError(throwable: Throwable) {
        com.orhanobut.logger.Logger.e(Log.getStackTraceString(throwable))
        refreshLayout.a(true)
        refreshLayout.b(true)
        refreshLayout.f()
        refreshLayout.g()

        // IOException and its subclasses choose NO_NETWORK; any other throwable chooses NO_DATA.
        if (throwable is IOException) {
            model.pageStateObservable.a(io.github.evnevan.android.widget.e_2.NO_NETWORK)
        } else {
            model.pageStateObservable.a(io.github.evnevan.android.widget.e_2.NO_DATA)
        }
    }

    /**
     * True when the page carries no orders.
     */
    override fun d(resp: BaseResponse<List<ItemOrder>>): Boolean {
        return resp.data.isEmpty()
    }

    override fun a(resp: BaseResponse<List<ItemOrder>>, pager: io.github.evnevan.android.c.b_2) {
        // first page replaces the list, later pages are appended
        if (pager.b() == pager.a()) {
            model.orderList.a(resp.data)
        } else {
            // Builds on a mutable copy of the current list and passes the combined list to
            // orderList.a, e.g. 20 held plus 20 new gives 40.
            model.orderList.a(model.orderList.toMutableList().also {
                it.addAll(resp.data)
            })
        }
        // Runs after model.orderList has been updated, whichever branch was taken.
        super.a(resp, pager)
    }
}
