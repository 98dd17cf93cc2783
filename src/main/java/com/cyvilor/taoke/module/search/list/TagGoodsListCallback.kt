/*
 * Handles a TagInfo request result for a TagListModel, reading goods from goods_list. Failures are
 * logged, refreshLayout gets four calls, and the page state is chosen by error type.
 */
package com.cyvilor.taoke.module.search.list

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.TagInfo
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class TagGoodsListCallback(
    private val model: TagListModel,
    private val refreshLayout: f_2,
    baseRefreshLayout: f_2,
    pageStateHolder: io.github.evnevan.android.b.b_2
) :
    f_2.b_2<BaseResponse<TagInfo>>(baseRefreshLayout, pageStateHolder) {

    override fun onError(throwable: Throwable) {
        com.orhanobut.logger.Logger.e(Log.getStackTraceString(throwable))
        refreshLayout.a(true)
        refreshLayout.b(true)
        refreshLayout.f()
        refreshLayout.g()
        // An IOException sets NO_NETWORK, and all other errors set LOAD_ERROR.
        if (throwable is IOException) {
            model.pageState.a(e_2.NO_NETWORK)
        } else {
            model.pageState.a(e_2.LOAD_ERROR)
        }
    }

    override fun d(resp: BaseResponse<TagInfo>): Boolean {
        return resp.data.goods_list.isNullOrEmpty()
    }

    override fun a(resp: BaseResponse<TagInfo>, pager: b_2) {
        // When goods_list is null or empty the call returns without updating the model or calling
        // super.a.
        if (!resp.data.goods_list.isNullOrEmpty()){
            model.updateGoodsList(pager, resp.data.goods_list)
            super.a(resp, pager)
        }
    }
}
