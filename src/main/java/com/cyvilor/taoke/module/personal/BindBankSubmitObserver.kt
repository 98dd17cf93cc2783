/*
 * After a bind response, passes a success text to g_2.b, then copies the entered ID card, bank
 * name, holder name and card number into the current user. It saves that user and broadcasts
 * action_modify_bank_info.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.realm.BankCardEntity
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.pomelo.a_2

class BindBankSubmitObserver(private val parent: BindBankInfoActivity) : a_2<BaseResponse<String>>() {

    override fun c(t: BaseResponse<String>) {
        super.c(t)
        g_2.b("绑定成功")
        // Inputs are read when the response arrives, not when the request was sent, so edits made
        // during the request are what get stored.
        val user = UserRepository.getInstance().getCurrentUser()
        user.setIdCard(parent.bindIDCard.getInputText())
        val bankCardEntity = BankCardEntity()
        bankCardEntity.setKhhName(parent.bindBankName.getInputText())
        bankCardEntity.setHolderName(parent.bindName.getInputText())
        bankCardEntity.setBankCardId(parent.bindCardNumber.getInputText())
        // Clearing before adding leaves exactly one bank card entry, which replaces any earlier
        // one.
        user.getBankInfo().clear()
        user.getBankInfo().add(bankCardEntity)
        UserRepository.getInstance().saveUser(user)
        BroadcastEventBus(parent).sendBroadcast("action_modify_bank_info")
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
    }
}
