/*
 * Handles each keyword search response for KeywordListModel. A null or empty goodsList counts as
 * the empty case, and a filled page is passed to updateGoodsList before the base class handles it.
 * Errors are mapped to a page state.
 */
package com.cyvilor.taoke.module.search.list

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespSearchGood
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class KeywordListSearchObserver(
    private val model: KeywordListModel,
    private val adapters: f_2,
    superAdapters: f_2,
    holder: io.github.evnevan.android.b.b_2
) : f_2.b_2<BaseResponse<RespSearchGood>>(superAdapters, holder) {

    override fun onError(throwable: Throwable) {
        // The base onError runs first. Then the error is logged and the adapters are updated. An
        // IOException shows NO_NETWORK; any other throwable shows LOAD_ERROR.
        super.onError(throwable)
        com.orhanobut.logger.Logger.e(Log.getStackTraceString(throwable))

        adapters.a(true)
        adapters.b(true)
        adapters.f()
        adapters.g()

        if (throwable is IOException) {
            model.pageState.a(e_2.NO_NETWORK)
        } else {
            model.pageState.a(e_2.LOAD_ERROR)
        }
    }

    override fun d(resp: BaseResponse<RespSearchGood>): Boolean {
        return resp.data.goodsList.isNullOrEmpty()
    }

    override fun a(resp: BaseResponse<RespSearchGood>, pager: b_2) {
        model.updateGoodsList(pager, resp.data.goodsList)
        super.a(resp, pager)
    }
}
