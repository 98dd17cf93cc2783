/*
 * Handles a SelfGoodListEntity request result for a TagListModel. Errors are logged, refreshLayout
 * gets four calls, and the model's page state becomes NO_NETWORK for an IOException or LOAD_ERROR
 * for anything else.
 */
package com.cyvilor.taoke.module.search.list

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.self.SelfGoodListEntity
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class SelfGoodsListCallback(
    private val model: TagListModel,
    private val refreshLayout: f_2,
    baseRefreshLayout: f_2,
    pageStateHolder: io.github.evnevan.android.b.b_2
) :
    f_2.b_2<BaseResponse<SelfGoodListEntity>>(baseRefreshLayout, pageStateHolder) {

    override fun onError(throwable: Throwable) {
        com.orhanobut.logger.Logger.e(Log.getStackTraceString(throwable))
        refreshLayout.a(true)
        refreshLayout.b(true)
        refreshLayout.f()
        refreshLayout.g()
        if (throwable is IOException) {
            model.pageState.a(e_2.NO_NETWORK)
        } else {
            model.pageState.a(e_2.LOAD_ERROR)
        }
    }

    override fun d(resp: BaseResponse<SelfGoodListEntity>): Boolean {
        // True when goodsList is null or has no items.
        return resp.data.goodsList.isNullOrEmpty()
    }

    override fun a(resp: BaseResponse<SelfGoodListEntity>, pager: b_2) {
        // Only a non-empty goodsList reaches the model and super.a. Otherwise the call does
        // nothing.
        if (!resp.data.goodsList.isNullOrEmpty()){
            model.updateGoodsList(pager, resp.data.goodsList)
            super.a(resp, pager)
        }
    }
}
