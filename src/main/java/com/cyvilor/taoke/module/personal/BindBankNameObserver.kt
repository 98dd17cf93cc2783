/*
 * Fills the activity's bank-name field from a bank-name lookup response and blanks that field when
 * the lookup errors.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.BankNameEntity
import io.github.evnevan.pomelo.a_2

class BindBankNameObserver(
    private val parent: BindCardFocusListener
) : a_2<BaseResponse<BankNameEntity>>() {

    override fun c(resp: BaseResponse<BankNameEntity>) {
        super.c(resp)
        // A response without data leaves the field as it was.
        if (resp.data != null) {
            parent.activity.bindBankName.inputView.setText(resp.data.bankName)
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Clearing on error means a name from an earlier lookup does not remain.
        parent.activity.bindBankName.inputView.setText("")
    }
}
