/*
 * Shows a form for binding a new bank card or editing the stored one. initVariables runs initView
 * first and then initEvent. initView fills the inputs from the current user in UserRepository,
 * locks the phone and bank-name inputs, and attaches one shared text watcher plus a focus listener
 * on the card number. A click on btnBindBank goes through checkInfo, and only a fully filled form
 * reaches model.bindBankCard, whose result goes to BindBankSubmitObserver. initEvent sends
 * "action_modify_bank_info" events to BankInfoFinishConsumer.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.utilities.maskDigits
import com.cyvilor.taoke.widget.UIBindInfoView
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.utilities.g_2

@StatusColor(value = R.color.ui_colorWhite, isFitSystem = true, isDarkMode = true, isTrans = true)
class BindBankInfoActivity : AbstractActivity<ViewDataBinding>() {

    private val titleBar by b_2<UITitleBar>(R.id.titleBar)
    val bindCardNumber by b_2<UIBindInfoView>(R.id.bindCardNumber)
    val bindName by b_2<UIBindInfoView>(R.id.bindName)
    val bindBankName by b_2<UIBindInfoView>(R.id.bindBankName)
    val bindIDCard by b_2<UIBindInfoView>(R.id.bindIDCard)
    private val bindPhoneNumber by b_2<UIBindInfoView>(R.id.bindPhoneNumber)
    private val bindGetCode by b_2<UIBindInfoView>(R.id.bindGetCode)
    private val tvGetCode by b_2<GetCodeTextView>(R.id.tvGetCode)
    val btnBindBank by b_2<Button>(R.id.btnBindBank)

    /**
     * Built by BindBankModelProvider on first access, so no model exists until something reads
     * this property, such as the submit click.
     */
    val model: PersonalModel by lazy(BindBankModelProvider(this))


    private fun initEvent() {
        BroadcastEventBus(this).register("action_modify_bank_info")
            .subscribe(BankInfoFinishConsumer(this))
    }

    private fun initView() {
        // The button starts non-clickable; nothing in this method makes it clickable again.
        btnBindBank.setBackgroundResource(R.drawable.ui_shape_button_normal)
        btnBindBank.isClickable = false

        // Only the first entry is used; a null or empty list falls through to the else branch and
        // its title, leaving the card fields blank.
        val bankCardList = UserRepository.getInstance().getCurrentUser().getBankInfo()
        if (bankCardList != null && bankCardList.isNotEmpty()) {
            titleBar.setTitle("修改银行卡")

            val entity = bankCardList[0]
            // The ID card comes from the user, not the bank entry, so it is filled even when the
            // first entry is null.
            bindIDCard.inputView.setText(UserRepository.getInstance().getCurrentUser().getIdCard())
            if (entity != null) {

                bindCardNumber.inputView.setText(entity.getBankCardId())
                bindName.inputView.setText(entity.getHolderName())
                bindBankName.inputView.setText(entity.getKhhName())
            }
        } else {
            titleBar.setTitle("绑定银行卡")
        }

        // The user sees a masked phone, but tvGetCode at the bottom of this method is given the
        // unmasked number from the repository.
        bindPhoneNumber.inputView.setText(maskDigits(3, 3, UserRepository.getInstance().getCurrentUser().getPhone()))
        // With both focus flags off, the user cannot type into the phone or bank-name input, so
        // bank name is only filled by the prefill above or by code outside this method.
        bindPhoneNumber.inputView.isFocusable = false
        bindPhoneNumber.inputView.isFocusableInTouchMode = false
        bindBankName.inputView.isFocusable = false
        bindBankName.inputView.isFocusableInTouchMode = false

        bindCardNumber.inputView.onFocusChangeListener = BindCardFocusListener(this)

        btnBindBank.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // first is true only when all five inputs are non-empty; otherwise second holds
                // the message for the first empty one.
                val pair = checkInfo()
                if (pair.first) {
                    // The argument order is name, card number, code, bank name, ID card, which
                    // differs from the order checkInfo tests, so keep this order if either side
                    // changes.
                    model.bindBankCard(bindName.getInputText(), bindCardNumber.getInputText(), bindGetCode.getInputText(), bindBankName.getInputText(), bindIDCard.getInputText()).subscribe(BindBankSubmitObserver(this@BindBankInfoActivity))
                } else {
                    g_2.b(pair.second)
                }
            }
        })

        tvGetCode.init(UserRepository.getInstance().getCurrentUser().getPhone(), 1)
        // One watcher shared by all editable inputs
        val textWatcher = BindBankTextWatcher(this)
        bindGetCode.inputView.addTextChangedListener(textWatcher)
        bindBankName.inputView.addTextChangedListener(textWatcher)
        bindIDCard.inputView.addTextChangedListener(textWatcher)
        bindName.inputView.addTextChangedListener(textWatcher)
        bindCardNumber.inputView.addTextChangedListener(textWatcher)
    }

    /**
     * Returns whether every field is filled in, with the message to show for the first empty one.
     */
    fun checkInfo(): Pair<Boolean, String> {
        // Branches are tested top to bottom, so only one message comes back: with both card number
        // and code empty, only the card-number message is returned. Whitespace counts as filled
        // because isEmpty checks only length.
        return when {
            TextUtils.isEmpty(bindCardNumber.getInputText()) -> Pair(false, "请输入银行卡号")
            TextUtils.isEmpty(bindName.getInputText()) -> Pair(false, "姓名不合法")
            TextUtils.isEmpty(bindBankName.getInputText()) -> Pair(false, "请输入开户行")
            TextUtils.isEmpty(bindIDCard.getInputText()) -> Pair(false, "请输入身份证号")
            TextUtils.isEmpty(bindGetCode.getInputText()) -> Pair(false, "请输入验证码")
            else -> Pair(true, "")
        }
    }

    override fun getResId(): Int = R.layout.activity_bind_bank_info

    override fun finish() {
        // Runs before super.finish so the keyboard is dismissed while the activity window is still
        // present.
        hideKeyboard(this)
        super.finish()
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
        initEvent()
    }
}
