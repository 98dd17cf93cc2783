/*
 * Requests one page of messages, ten per page, with the model's pageIndex as the type and
 * pager.b() as the page number. The response goes to MessageLoadCallback, which updates the
 * model's messages and page state.
 */
package com.cyvilor.taoke.module.message

import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.c_2
import io.github.evnevan.android.c.f_2

class MessageLoader(internal val model: MessageModel): c_2{

    override fun defaultValue(): Any = 1

    override fun onLoad(adapters: f_2, pager: b_2) {
        model.messageService
            .getMessageCenter(NetworkServiceProvider.buildRequest("type" to model.pageIndex, "pagesize" to 10, "page" to pager.b()))
            .compose(NetworkServiceProvider.commonCompose(model))
            .subscribe(MessageLoadCallback(this, adapters, adapters, model.pageStateObservable))
    }

}
