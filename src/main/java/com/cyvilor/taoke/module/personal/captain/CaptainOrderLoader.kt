package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.c_2
import io.github.evnevan.android.c.f_2
import java.text.SimpleDateFormat

class CaptainOrderLoader(val model: CaptainOrderModel) :
    c_2 {
    override fun defaultValue(): Any = 1

    /**
     * Sends the current filters with the page from pager.b(); the date is sent as six digits
     * yyyyMM, so any day in a month gives the same request.
     */
    override fun onLoad(adapters: f_2, pager: b_2) {
        model
            .repository
            .getShopBranchOrders(
                "status" to model.getPage(),
                "page" to pager.b(),
                "date" to SimpleDateFormat("yyyyMM").format(model.date),
                "order_no" to model.searchKeyword
            )
            .compose(NetworkServiceProvider.commonCompose(model))
            .subscribe(
                CaptainOrderListCallback(
                    this,
                    adapters,
                    adapters,
                    model.pageStateObservable
                )
            )
    }
}
