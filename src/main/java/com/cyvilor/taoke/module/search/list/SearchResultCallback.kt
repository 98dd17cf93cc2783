/*
 * A paging callback that feeds search responses into an AliTagListModel. Each page's goodsList
 * goes to model.updateGoodsList before the base class handles it.
 */
package com.cyvilor.taoke.module.search.list

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespSearchGood
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class SearchResultCallback(
    private val model: AliTagListModel,
    private val creator: f_2,
    refreshLayout: f_2?,
    pageState: io.github.evnevan.android.b.b_2?
) : f_2.b_2<BaseResponse<RespSearchGood>>(refreshLayout, pageState) {

    /**
     * super.onError is not called here. The callback logs the error, sets the creator's a and b
     * true, calls f and g, and sets the page state to NO_NETWORK for an IOException and to
     * LOAD_ERROR otherwise.
     */
    override fun onError(throwable: Throwable) {
        com.orhanobut.logger.Logger.e(Log.getStackTraceString(throwable))
        creator.a(true)
        creator.b(true)

        creator.f()
        creator.g()

        when (throwable) {
            is IOException -> {
                model.pageState.a(e_2.NO_NETWORK)
            }
            else -> {
                model.pageState.a(e_2.LOAD_ERROR)
            }
        }
    }

    override fun d(resp: BaseResponse<RespSearchGood>): Boolean {
        // resp.data is read without a null check. Only goodsList being null or empty counts as
        // empty.
        return resp.data.goodsList.isNullOrEmpty()
    }

    override fun a(resp: BaseResponse<RespSearchGood>, pager: b_2) {
        model.updateGoodsList(pager, resp.data.goodsList)
        super.a(resp, pager)
    }

}
