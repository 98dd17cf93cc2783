/*
 * Handles each page of the JD tag goods request. A null or empty data list counts as the empty
 * case. A page with data is pushed into JDTagListModel before the base class handles it, and a
 * failure is logged and mapped to a page state.
 */
package com.cyvilor.taoke.module.search.list

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class JDTagListGoodsObserver(
    private val model: JDTagListModel,
    private val adapters: f_2,
    superAdapters: f_2,
    holder: io.github.evnevan.android.b.b_2
): f_2.b_2<BaseResponse<List<CommonGoodsList>>>(superAdapters, holder) {

    override fun d(resp: BaseResponse<List<CommonGoodsList>>): Boolean {
        return resp.data.isNullOrEmpty()
    }

    override fun a(resp: BaseResponse<List<CommonGoodsList>>, pager: b_2) {
        model.updateGoodsList(pager, resp.data)
        super.a(resp, pager)
    }

    /**
     * The base onError is not called, so every error step happens here. An IOException shows
     * NO_NETWORK; any other throwable shows LOAD_ERROR.
     */
    override fun onError(throwable: Throwable) {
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
}
