/*
 * When the card-number field loses focus, queries the bank name for the entered number and hands
 * the result to BindBankNameObserver.
 */
package com.cyvilor.taoke.module.personal

import android.view.View

//屏幕是否显示银行名称
class BindCardFocusListener(val activity: BindBankInfoActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Gaining focus does nothing, and each loss of focus starts a new query.
        if (!hasFocus) {
            val inputText = activity.bindCardNumber.getInputText()
            activity.model.queryBankName(inputText)
                .subscribe(BindBankNameObserver(this))
        }
    }
}
