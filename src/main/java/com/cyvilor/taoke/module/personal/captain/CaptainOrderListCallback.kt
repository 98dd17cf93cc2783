/*
 * Receives pages of captain orders for CaptainOrderLoader and merges them into the model's
 * orderList. When pager.b() equals pager.a(), a non-empty response replaces the list and an empty
 * one clears it. On other pages, results are appended and an empty page leaves the list as it is.
 * On failure it logs the stack trace, calls four methods on adapters and sets the page state
 * according to the error type.
 */
package com.cyvilor.taoke.module.personal.captain

import android.util.Log
import com.cyvilor.taoke.data.entity.captian.CaptainOrderListEntity
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import java.io.IOException

class CaptainOrderListCallback(private val loader: CaptainOrderLoader,
                               private val adapters: f_2,
                               adapters1: f_2?,
                               pageState: io.github.evnevan.android.b.b_2) :
    f_2.b_2<List<CaptainOrderListEntity>>(adapters1, pageState) {
    /**
     * Reports true from d exactly when the received page is empty.
     */
    override fun d(resp: List<CaptainOrderListEntity>): Boolean {
        return resp.isEmpty()
    }

    override fun onError(throwable: Throwable) {
        com.orhanobut.logger.Logger.e(Log.getStackTraceString(throwable))

        adapters.a(true)
        adapters.b(true)
        adapters.f()
        adapters.g()
        // IOException and its subclasses map to NO_NETWORK; any other throwable maps to
        // LOAD_ERROR.
        if(throwable is IOException){
            loader.model.pageStateObservable.a(io.github.evnevan.android.widget.e_2.NO_NETWORK)
        }else{
            loader.model.pageStateObservable.a(io.github.evnevan.android.widget.e_2.LOAD_ERROR)
        }
    }

    override fun a(resp: List<CaptainOrderListEntity>, pager: b_2) {
        // loading is cleared first and set true again only when a non-empty first page replaces
        // the list.
        loader.model.loading.set(false)
        if (resp.isNotEmpty()) {
            if (pager.b() == pager.a()) {
                //当前是第一页
                loader.model.orderList.a(resp)
                loader.model.loading.set(true)
            } else {
                // Appending builds a new list. For example, 10 shown orders plus a 10-item page
                // give a 20-item list passed to a.
                val list = loader.model.orderList.toMutableList()
                list += resp
                loader.model.orderList.a(list)
            }
        } else {
            //没有更多数据
            if (pager.b() == pager.a()) {
                loader.model.orderList.a(emptyList())
            }
        }
        // The base handler runs only after orderList has been updated.
        super.a(resp, pager)
    }
}
