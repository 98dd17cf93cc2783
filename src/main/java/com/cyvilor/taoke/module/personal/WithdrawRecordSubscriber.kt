/*
 * Receives paged withdraw-record responses and merges them into CashFlowModel.records. On failure
 * it calls a, b, f and g on refreshLayout and sets the model's page state.
 */
package com.cyvilor.taoke.module.personal

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.cash.WithdrawRecordEntity
import com.orhanobut.logger.Logger
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

/**提现记录订阅者
 */
class WithdrawRecordSubscriber(
    private val model: CashFlowModel,
    private val refreshLayout: f_2,
    observer: f_2?,
    pageStateHolder: io.github.evnevan.android.b.b_2?
) : f_2.b_2<BaseResponse<ArrayList<WithdrawRecordEntity>>>(observer, pageStateHolder) {
    /**
     * Logs the full stack trace and passes true to a and b on refreshLayout. An IOException then
     * maps to NO_NETWORK, and any other throwable maps to LOAD_ERROR.
     */
    override fun onError(throwable: Throwable) {
        Logger.e(Log.getStackTraceString(throwable))
        refreshLayout.a(true)
        refreshLayout.b(true)
        refreshLayout.f()
        refreshLayout.g()

        if (throwable is IOException) {
            model.pageStateObservable.setPageState(e_2.NO_NETWORK)
        } else {
            model.pageStateObservable.setPageState(e_2.LOAD_ERROR)
        }
    }

    override fun a(
        resp: BaseResponse<ArrayList<WithdrawRecordEntity>>,
        pager: io.github.evnevan.android.c.b_2
    ) {
        val data = resp.data
        // Null data counts as empty through the ?: false fallback.
        val isNotEmptyData = data?.isNotEmpty() ?: false
        // When pager.b() equals pager.a(), non-empty data replaces the records. Otherwise it is
        // appended, so 10 held records plus a page of 5 give 15.
        if (isNotEmptyData && pager.b() == pager.a()) {
            model.records.a(data!!)
        } else if (isNotEmptyData) {
            val list = model.records.toMutableList()
            list.addAll(data!!)
            model.records.a(list)
        } else if (!isNotEmptyData && pager.b() == pager.a()) {
            model.records.a(emptyList())
        }
        // The parent is called only after records have been updated.
        super.a(resp, pager)
    }

    /**
     * Uses the same emptiness test as isNotEmptyData in a: null or empty data returns true.
     */
    override fun d(resp: BaseResponse<ArrayList<WithdrawRecordEntity>>): Boolean {
        return resp.data == null || resp.data!!.isEmpty()
    }
}
