/*
 * Reacts to the result of a request that returns a list of CommonGoodsList for a
 * CategoryListModel. On error it logs the stack trace, calls four methods on refreshLayout and
 * sets the model's page state. A non-empty list is handed to the model before super.a runs.
 */
package com.cyvilor.taoke.module.search.list

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class CategoryGoodsListCallback(
    private val model: CategoryListModel,
    private val refreshLayout: f_2,
    baseRefreshLayout: f_2,
    pageStateHolder: io.github.evnevan.android.b.b_2
) : f_2.b_2<BaseResponse<List<CommonGoodsList>>>(baseRefreshLayout,pageStateHolder) {

    override fun onError(throwable: Throwable) {
        com.orhanobut.logger.Logger.e(Log.getStackTraceString(throwable))
        refreshLayout.a(true)
        refreshLayout.b(true)
        refreshLayout.f()
        refreshLayout.g()
        // IOException gives NO_NETWORK; every other throwable gives LOAD_ERROR.
        if (throwable is IOException) {
            model.pageState.a(e_2.NO_NETWORK)
        } else {
            model.pageState.a(e_2.LOAD_ERROR)
        }
    }

    override fun d(resp: BaseResponse<List<CommonGoodsList>>): Boolean {
        return resp.data.isNullOrEmpty()
    }

    override fun a(resp: BaseResponse<List<CommonGoodsList>>, pager: b_2) {
        // A null or empty list skips both the model update and super.a.
        if (!resp.data.isNullOrEmpty()){
            model.updateGoodsList(pager, resp.data)
            super.a(resp, pager)
        }
    }
}
