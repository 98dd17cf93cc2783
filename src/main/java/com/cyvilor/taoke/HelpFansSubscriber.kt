package com.cyvilor.taoke

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.HelpFansEntity
import com.cyvilor.taoke.module.dialog.DialogManager
import com.cyvilor.taoke.module.dialog.MainActiveDialog
import com.cyvilor.taoke.utilities.clearClipboard

class HelpFansSubscriber constructor() : io.github.evnevan.pomelo.AndroidSubscriber<BaseResponse<HelpFansEntity>>() {

    /**
     * Queues the dialog built from the returned data, then notifies loadingVisible observers.
     */
    override fun onSuccess(resp: BaseResponse<HelpFansEntity>) {
        super.onSuccess(resp)
        val mainActiveDialog = MainActiveDialog.newHelpInstance(resp.data)
        DialogManager.enqueue(mainActiveDialog)
        DialogManager.loadingVisible.notifyChange()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Any error clears the clipboard and queues no dialog.
        clearClipboard()
        DialogManager.loadingVisible.notifyChange()
    }
}
