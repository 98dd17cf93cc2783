/*
 * Handles responses to the paged order list request and writes them into OrderModel. On error it
 * logs, re-enables refresh and load-more, ends both and sets NO_NETWORK for an IOException or
 * LOAD_ERROR otherwise. Rows on the default page replace orders and rows on later pages are
 * appended, then the base Subscriber gets the response with its pager.
 */
package com.cyvilor.taoke.module.personal.order

import android.util.Log

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.OrderEntity
import com.orhanobut.logger.Logger

import io.github.evnevan.android.load.LoadController
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.observer.PageStateHolder
import io.github.evnevan.android.widget.PageState

import java.io.IOException

class OrderListCallback(
        private val model: OrderModel,
        private val refreshLayout: LoadController,
        refresher: LoadController,
        pageStateHolder: PageStateHolder
) : LoadController.Subscriber<BaseResponse<List<OrderEntity>>>(refresher, pageStateHolder) {

    override fun onError(throwable: Throwable) {
        Logger.e(Log.getStackTraceString(throwable))
        // Both gestures are enabled again and finished so the layout can be pulled again after a
        // failed request.
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()

        if (throwable is IOException) {
            model.pageStateObservable.setPageState(PageState.NO_NETWORK)
        } else {
            model.pageStateObservable.setPageState(PageState.LOAD_ERROR)
        }
    }

    override fun isEmptyResponse(resp: BaseResponse<List<OrderEntity>>): Boolean {
        val data = resp.data
        return data == null || data.isEmpty()
    }

    override fun handleResponse(resp: BaseResponse<List<OrderEntity>>, pager: Pager) {
        // emptyState stays false unless the default page returns rows.
        model.emptyState.set(false)
        val data = resp.data
        if (data.isNullOrEmpty()) {
            // first page without data clears the list
            if (pager.value == pager.defaultValue) {
                model.orders.update(emptyList())
            }
        } else {
            // Example: if defaultValue is 1, page 1 replaces the list with its rows, while page 2
            // with 10 rows appends them to the existing ones.
            if (pager.value == pager.defaultValue) {
                model.emptyState.set(true)
                model.orders.update(data)
            } else {
                // toMutableList makes a new list, so the appended rows reach update as one
                // combined list.
                val list = model.orders.toMutableList()
                list.addAll(data)
                model.orders.update(list)
            }
        }
        super.handleResponse(resp, pager)
    }

}
