/*
 * Loads one page of captain amount-log entries through model.programRepository.getAmountLog and
 * writes them into model.flowList, the list that WithdrawFragmentFactory hands to the adapter. The
 * request sends model.page as type, pager.b() as page, and model.date formatted as yyyyMM. A
 * non-empty result replaces the list when pager.b() equals pager.a() and is appended otherwise. An
 * empty result clears the list only in that equal case. Failures set the page state to NO_NETWORK
 * or LOAD_ERROR.
 */
package com.cyvilor.taoke.module.personal.captain

import android.util.Log
import com.cyvilor.taoke.data.entity.captian.CaptainFlowEntity
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.orhanobut.logger.Logger
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.c_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections

class CaptainFlowListLoader(private val model: CaptainFlowListModel) : c_2 {

    override fun defaultValue(): Any = 1

    override fun onLoad(adapters: f_2, pager: b_2) {
        model
            .programRepository
            .getAmountLog("type" to model.page, "page" to pager.b(), "date" to SimpleDateFormat("yyyyMM").format(model.date))
            .compose(NetworkServiceProvider.commonCompose(model))
            .subscribe(object : f_2.b_2<List<CaptainFlowEntity>>(adapters, model.pageStateObservable) {
                override fun onError(throwable: Throwable) {
                    Logger.e(Log.getStackTraceString(throwable))
                    adapters.a(true)
                    adapters.b(true)
                    adapters.f()
                    adapters.g()
                    // IOException and its subclasses, such as SocketTimeoutException, set
                    // NO_NETWORK; every other throwable sets LOAD_ERROR.
                    if (throwable is IOException) {
                        model.pageStateObservable.a(e_2.NO_NETWORK)
                    } else {
                        model.pageStateObservable.a(e_2.LOAD_ERROR)
                    }
                }

                override fun d(resp: List<CaptainFlowEntity>): Boolean =
                    resp.isEmpty()

                override fun a(resp: List<CaptainFlowEntity>, pager: b_2) {
                    if (resp.isNotEmpty()) {
                        if (pager.b() == pager.a()) {
                            model
                                .flowList
                                .a(resp)
                        } else {
                            // The list is copied, so the new list passed to flowList.a holds the
                            // old entries followed by the new page.
                            val flows = model.flowList
                                .toMutableList()

                            flows.addAll(resp)

                            model
                                .flowList
                                .a(flows)
                        }
                    } else {
                        if (pager.b() == pager.a()) {
                            model
                                .flowList
                                .a(Collections.emptyList())
                        }
                    }

                    // Runs after flowList is updated, so the base handling sees the merged list.
                    super.a(resp, pager)
                }
            })
    }
}
