/*
 * Copies the model's incomeEmptyText into the income entry each time the observed property
 * changes, or uses a fixed placeholder when the text is empty; a null value throws at the !!
 * assertion.
 */
package com.cyvilor.taoke.module.message

import android.text.TextUtils
import androidx.databinding.Observable

class IncomeMessageObserver(private val activity: MessageCenterActivity): Observable.OnPropertyChangedCallback(){

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if(TextUtils.isEmpty(activity.model.incomeEmptyText.get()!!)){
            activity.messageIncome.setContentText("暂无新消息")
        }else{
            activity.messageIncome.setContentText(activity.model.incomeEmptyText.get()!!)
        }
    }

}
