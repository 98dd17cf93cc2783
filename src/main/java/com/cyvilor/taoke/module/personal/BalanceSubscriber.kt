/*
 * When a balance response arrives, copies its amount into CashFlowModel as both the withdrawable
 * amount and the amount to withdraw.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.cash.BalanceEntity
import io.github.evnevan.pomelo.a_2

/**可提现金额订阅者
 */
class BalanceSubscriber(private val model: CashFlowModel) :
    a_2<BaseResponse<BalanceEntity>>() {
    override fun c(resp: BaseResponse<BalanceEntity>) {
        super.c(resp)
        model.withdrawableAmount.set(resp.data.amount.toDouble())
        // Setting both fields means the withdraw amount starts at the full balance, so an amount
        // of 12.5 sets both to 12.5.
        model.withdrawAmount.set(resp.data.amount.toDouble())
    }
}
