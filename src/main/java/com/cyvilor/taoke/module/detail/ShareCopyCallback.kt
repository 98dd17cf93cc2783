package com.cyvilor.taoke.module.detail

import androidx.databinding.Observable

class ShareCopyCallback(
    private val activity: ShareGoodActivity
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Nothing happens until both values are set; the result overwrites copyText, the
        // field read above.
        val sharePassword = activity.model.commentInfo.get() ?: return
        val desc = activity.model.copyText.get() ?: return
        val shareContent = "$desc\n${sharePassword.taoPassword}\n${sharePassword.link}\n${sharePassword.invitationCode}"
        activity.model.copyText.set(shareContent)
    }

}
