/*
 * Handles responses to MessageLoader's request: an IOException sets the page state to NO_NETWORK
 * and any other error sets LOAD_ERROR. On success the state is first reset to ORIGIN. A non-empty
 * list then replaces model.messages when pager.b() equals pager.a() and is appended otherwise. An
 * empty list with equal values clears the messages and sets NO_DATA.
 */
package com.cyvilor.taoke.module.message

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.message.CommonMessageEntity
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException
import java.util.Collections

class MessageLoadCallback(
    private val loader: MessageLoader,
    private val adapters: f_2,
    adapterList: f_2,
    holder: io.github.evnevan.android.b.b_2
) : f_2.b_2<BaseResponse<List<CommonMessageEntity>>>(adapterList, holder){

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        if(throwable is IOException){
            loader.model.pageStateObservable.a(e_2.NO_NETWORK)
        }else{
            loader.model.pageStateObservable.a(e_2.LOAD_ERROR)
        }
    }

    /**
     * A null data list counts as empty in the same way as a zero-length one.
     */
    override fun d(resp: BaseResponse<List<CommonMessageEntity>>): Boolean {
        val list = resp.data
        return list == null || list.isEmpty()
    }

    override fun a(resp: BaseResponse<List<CommonMessageEntity>>, pager: b_2) {
        val list = resp.data

        loader.model.pageStateObservable.a(e_2.ORIGIN)
        if (!list.isNullOrEmpty() && pager.b() == pager.a()) {
            loader.model.messages.a(list)
        }else if (!list.isNullOrEmpty()) {
            val tempList = loader.model.messages.toMutableList()
            tempList.addAll(list!!)
            loader.model.messages.a(tempList)
        }else if (list.isNullOrEmpty() && pager.b() == pager.a()) {
            loader.model.messages.a(Collections.emptyList<CommonMessageEntity>())
            loader.model.pageStateObservable.a(e_2.NO_DATA)
        }

        super.a(resp, pager)
    }

}
