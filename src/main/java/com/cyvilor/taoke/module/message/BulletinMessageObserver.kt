/*
 * Copies the model's systemEmptyText into the bulletin entry each time the observed property
 * changes, or uses a fixed placeholder when the text is empty; a null value throws at the !!
 * assertion.
 */
package com.cyvilor.taoke.module.message

import android.text.TextUtils
import androidx.databinding.Observable

class BulletinMessageObserver(private val activity: MessageCenterActivity): Observable.OnPropertyChangedCallback(){

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if(TextUtils.isEmpty(activity.model.systemEmptyText.get()!!)){
            activity.messageBulletin.setContentText("暂无新消息")
        }else{
            activity.messageBulletin.setContentText(activity.model.systemEmptyText.get()!!)
        }
    }

}
