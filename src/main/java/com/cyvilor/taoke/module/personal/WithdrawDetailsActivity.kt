/*
 * Shows one withdrawal record. The record is parsed with Gson from the JSON string in the
 * "memberWithdraw" extra into a WithdrawRecordEntity. Its date, masked card number, price and
 * status each fill a setting row with right-hand text, no arrow and the same margin. The remark
 * goes into a plain TextView. The status colour depends on whether status equals 2.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.cash.WithdrawRecordEntity
import com.cyvilor.taoke.utilities.adjustTitleBarPadding
import com.cyvilor.taoke.utilities.formatBankCard
import com.cyvilor.taoke.utilities.maskMiddle
import com.google.gson.Gson
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate

/**
 * 提现详情
 */
class WithdrawDetailsActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    private val titleBar by ViewIdDelegate<com.cyvilor.taoke.widget.UITitleBar>(R.id.titleBar)

    private val withdrawDate by ViewIdDelegate<com.cyvilor.taoke.widget.UISettingView>(R.id.setWithdrawDate)

    private val withdrawBankId by ViewIdDelegate<com.cyvilor.taoke.widget.UISettingView>(R.id.setWithdrawBankId)

    private val withdrawPrice by ViewIdDelegate<com.cyvilor.taoke.widget.UISettingView>(R.id.setWithdrawPrice)

    private val withdrawStatus by ViewIdDelegate<com.cyvilor.taoke.widget.UISettingView>(R.id.setWithdrawStatue)

    private val remarkContent by ViewIdDelegate<TextView>(R.id.tvRemarkContent)

    override fun getResId(): Int {
        return R.layout.activity_withdraw_details
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        titleBar.adjustTitleBarPadding()
        setStateTextColor(true)

        val gson = Gson()
        // If the extra is missing, Gson returns null for a null string, and reading item.remark
        // then throws a NullPointerException.
        val item = gson.fromJson(intent.getStringExtra("memberWithdraw"),WithdrawRecordEntity::class.java)
        remarkContent.text = item.remark

        /**
         * 提现日期
         */
        withdrawDate.setRightText(item.createtimeStr)
        withdrawDate.setRightTextColor(ContextCompat.getColor(this,R.color.ui_text_content))
        withdrawDate.setArrowRightVisible(false)
        withdrawDate.setRightTextMargin(16)

        /**
         * 提现银行卡
         */
        withdrawBankId.setRightText(formatBankCard(maskMiddle(item.bankCardId,4,3)))
        withdrawBankId.setRightTextColor(ContextCompat.getColor(this,R.color.ui_text_content))
        withdrawBankId.setArrowRightVisible(false)
        withdrawBankId.setRightTextMargin(16)

        /**
         * 提现金额
         */
        withdrawPrice.setRightText(item.price)
        // The price uses the primary colour, which status 2 shares below.
        withdrawPrice.setRightTextColor(ContextCompat.getColor(this,R.color.ui_colorPrimary))
        withdrawPrice.setArrowRightVisible(false)
        withdrawPrice.setRightTextMargin(16)

        /**
         * 提现状态
         */
        withdrawStatus.setRightText(item.statusStr)
        withdrawStatus.setArrowRightVisible(false)
        withdrawStatus.setRightTextMargin(16)

        // Status 2 takes ui_colorPrimary, and any other value, including unknown ones, takes
        // ui_withdraw_in.
        if (item.status == 2) {
            withdrawStatus.setRightTextColor(ContextCompat.getColor(this, R.color.ui_colorPrimary))
        } else {
            withdrawStatus.setRightTextColor(ContextCompat.getColor(this, R.color.ui_withdraw_in))
        }

    }
}
