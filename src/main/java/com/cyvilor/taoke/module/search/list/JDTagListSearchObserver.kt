/*
 * Observes the keyword search inside a JD tag. A null or empty goodsList counts as the empty case,
 * and a filled page goes to JDTagListModel.updateGoodsList before the base class handles it.
 * Errors are logged and mapped to a page state without calling the base onError.
 */
package com.cyvilor.taoke.module.search.list

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespSearchGood
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class JDTagListSearchObserver(
    private val model: JDTagListModel,
    private val adapters: f_2,
    superAdapters: f_2,
    holder: io.github.evnevan.android.b.b_2
) : f_2.b_2<BaseResponse<RespSearchGood>>(superAdapters, holder) {

    /**
     * An IOException sets NO_NETWORK; any other throwable sets LOAD_ERROR.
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

    override fun d(resp: BaseResponse<RespSearchGood>): Boolean {
        return resp.data.goodsList.isNullOrEmpty()
    }

    override fun a(resp: BaseResponse<RespSearchGood>, pager: b_2) {
        model.updateGoodsList(pager, resp.data.goodsList)
        super.a(resp, pager)
    }
}
