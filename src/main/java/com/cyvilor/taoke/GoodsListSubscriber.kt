package com.cyvilor.taoke

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.exception.ApiException
import com.cyvilor.taoke.module.common.ui.DirectSearchDialogFragment
import com.cyvilor.taoke.module.common.ui.DirectSearchNoResultDialogFragment
import com.cyvilor.taoke.module.dialog.DialogManager

class GoodsListSubscriber constructor() : io.github.evnevan.pomelo.AndroidSubscriber<BaseResponse<CommonGoodsList>>() {

    /**
     * A successful search queues the direct-search dialog with its result.
     */
    override fun onSuccess(resp: BaseResponse<CommonGoodsList>) {
        super.onSuccess(resp)
        DialogManager.enqueue(DirectSearchDialogFragment.newInstance(resp.data))
        DialogManager.dialogsEnabled.notifyChange()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        if(throwable is ApiException){
            // Code 99002 shows nothing; every other API error queues the no-result dialog, and
            // non-API errors queue nothing.
            if (throwable.response.code == 99002){

            } else {
                DialogManager.enqueue(DirectSearchNoResultDialogFragment.newInstance())
                DialogManager.dialogsEnabled.notifyChange()
            }
        }
    }
}
