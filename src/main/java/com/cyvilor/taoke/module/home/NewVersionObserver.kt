/*
 * Handles the new-version response: on success it builds an upgrade dialog from the returned
 * download, version, content, file size and force fields and queues it with DialogManager.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespNewVersion
import com.cyvilor.taoke.module.common.ui.UpgradeDialogFragment
import com.cyvilor.taoke.module.dialog.DialogManager
import io.github.evnevan.pomelo.ResponseSubscriber

class NewVersionObserver internal constructor() : ResponseSubscriber<BaseResponse<RespNewVersion>>() {

  override fun onSuccess(resp: BaseResponse<RespNewVersion>) {
    val data = resp.data
    val dialog = UpgradeDialogFragment.newInstance(data.down, data.version, data.content, data.fileSize, data.isForce)

    DialogManager.enqueue(dialog)
    DialogManager.dataReady.set(true)
  }

  override fun onError(throwable: Throwable) {
    super.onError(throwable)

    // The flag is also set on failure, so it ends up true whichever way the check finishes.
    DialogManager.dataReady.set(true)
  }
}
