/*
 * Drives the withdrawal screen. It fills read-only rows from the current user in UserRepository
 * and leaves only the amount field editable, with each edit going to WithdrawTextWatcher. A
 * CashFlowModel holds the withdrawable and requested amounts as observables, and
 * BalanceHintCallback and WithdrawBalanceListener react to their changes. Submit sends the phone
 * field text and the parsed amount to model.requestWithdraw, and the reply goes to
 * WithdrawCallback. If the user has no bank card, submit instead closes the screen and opens bank
 * binding. "action_withdraw" broadcasts are passed to WithdrawFinishReceiver.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.text.InputType
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.helper.TipDialogHelper
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.DecimalInputFilter
import com.cyvilor.taoke.utilities.adjustTitleBarPadding
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.utilities.maskCardHolderName
import com.cyvilor.taoke.utilities.maskDigits
import com.cyvilor.taoke.widget.UIBindInfoView
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate

/**
 * 提现界面
 */
class WithdrawActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

  /**
   * These are values for the "withdrawType" extra. initView falls back to TYPE_AMOUNT_REWARD (2)
   * when the extra is absent.
   */
  companion object {
    const val TYPE_VIP_REWARD = 1

    const val TYPE_AMOUNT_REWARD = 2

    const val TYPE_CAPTION_AMOUNT = 3

    const val TYPE_INVITE_ACTIVE = 4

    const val TYPE_AMOUNT = 5
  }

  /**
   * The model is built on first access by CashFlowModelProvider(this), and that first access is
   * model.setWithdrawType inside initView.
   */
  val model: CashFlowModel by lazy(CashFlowModelProvider(this))

  private val titleBar by ViewIdDelegate<UITitleBar>(R.id.titleBar)

  private val bindBankCard by ViewIdDelegate<UIBindInfoView>(R.id.bindBankCard)

  private val bindPersonalName by ViewIdDelegate<UIBindInfoView>(R.id.bindPersonalName)

  private val bindBankName by ViewIdDelegate<UIBindInfoView>(R.id.bindBankName)

  /**
   * Unlike the other row views, this one and the next two fields are not private, so code outside
   * the class can reach them.
   */
  val bindWithdraw by ViewIdDelegate<UIBindInfoView>(R.id.bindWithdraw)

  val bindAccountBalance by ViewIdDelegate<UIBindInfoView>(R.id.bindAccountBalance)


  private val bindPhoneNumberCode by ViewIdDelegate<UIBindInfoView>(R.id.bindPhoneNumberCode)


  val tvSubmit by ViewIdDelegate<TextView>(R.id.tvSubmit)

  override fun getResId(): Int {
    return R.layout.activity_withdraw
  }

  /**
   * initView sets model.withdrawType and subscribeOnUI attaches the callbacks before both amounts
   * are announced to them and the balance loads.
   */
  override fun initVariables(savedInstanceState: Bundle?) {
    initView()

    subscribeOnUI()

    initEvent()

    model.withdrawableAmount.notifyChange()
    model.withdrawAmount.notifyChange()
    model.loadCashFlowSummary()
  }

  private fun initEvent() {
    // Every "action_withdraw" event from the bus registered on this activity is handed to a
    // WithdrawFinishReceiver holding this activity.
    BroadcastEventBus(this).register("action_withdraw")
      .subscribe(WithdrawFinishReceiver(this))
  }

  private fun initView() {
    titleBar.adjustTitleBarPadding()
    // Submit starts disabled with the normal background, and nothing in this method turns it on.
    tvSubmit.isEnabled = false
    tvSubmit.setBackgroundResource(R.drawable.ui_shape_button_normal)
    setStateTextColor(true)
    val withdrawType = intent.getIntExtra("withdrawType", TYPE_AMOUNT_REWARD)
    model.setWithdrawType(withdrawType)

    // Only the first bank card is shown. The !! throws a NullPointerException if that entry is
    // null.
    if (!UserRepository.getInstance().getCurrentUser().getBankInfo().isNullOrEmpty()) {
      bindBankCard.inputView.setText(
        maskDigits(
          4,
          4,
          UserRepository.getInstance().getCurrentUser().getBankInfo()[0]!!.getBankCardId()
        )
      )
    }
    val name = maskCardHolderName()
    bindPersonalName.inputView.setText(name)
    val bankCards = UserRepository.getInstance().getCurrentUser().getBankInfo()
    if (!bankCards.isNullOrEmpty()) {
      bindBankName.inputView.setText(bankCards[0]!!.getKhhName())
    }
    // The phone row is not made read-only below, and its text is what submit sends as the first
    // argument of requestWithdraw.
    bindPhoneNumberCode.inputView.setText(UserRepository.getInstance().getCurrentUser().getPhone())
    bindBankCard.setEditable(false)
    bindPersonalName.setEditable(false)
    bindBankName.setEditable(false)
    bindAccountBalance.setEditable(false)
    // The amount row is the only editable one of the rows set here.
    bindWithdraw.setEditable(true)
    bindWithdraw.inputView.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
    bindWithdraw.inputView.filters = arrayOf(DecimalInputFilter())

    // This changes only the type reported to the keyboard and adds the number class to the
    // decimal flag set above. DecimalInputFilter still checks every edit.
    bindWithdraw.inputView.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    // The watcher is given the activity, so it can reach the non-private rows and tvSubmit.
    bindWithdraw.inputView.addTextChangedListener(WithdrawTextWatcher(this))

    tvSubmit.setOnClickListener {
      if (!UserRepository.getInstance().getCurrentUser().getBankInfo().isNullOrEmpty()) {
        model.requestWithdraw(
          bindPhoneNumberCode.getInputText(),
          bindWithdraw.getInputText().toDouble()
        ).compose(bindObservableLifeCycle())
          .subscribe(WithdrawCallback(this, TipDialogHelper()))
      } else {
        // finish runs first, which hides the keyboard through the override below, and then the
        // bank-binding screen opens.
        finish()
        ActivityNavigator.openBindBank()
      }
    }

  }


  private fun subscribeOnUI() {
    //可提现金额监听
    model.withdrawableAmount.addOnPropertyChangedCallback(BalanceHintCallback(this))

    model.withdrawAmount.addOnPropertyChangedCallback(WithdrawBalanceListener(this))

  }

  override fun finish() {
    // The keyboard is hidden before the activity closes, whichever path calls finish.
    hideKeyboard(this)
    super.finish()
  }
}
