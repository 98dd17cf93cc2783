package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.captain.LoginApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.utilities.adjustTitleBarPadding
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.widget.UIBindInfoView
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.utilities.g_2

class VerificationPersonalActivity : AbstractActivity<ViewDataBinding>() {

    private val loginService: LoginApi by lazy {
        a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(LoginApi::class.java)
    }

    val titleBar: UITitleBar by b_2(R.id.titleBar)

    private val bindPhoneNumber: UIBindInfoView by b_2(R.id.bindPhoneNumber)

    val bindGetCode: UIBindInfoView by b_2(R.id.bindGetCode)

    private val tvGetCode: GetCodeTextView by b_2(R.id.tvGetCode)

    override fun getResId(): Int = R.layout.activity_verification_personal

    private fun initModifyEvent() {
        EventReceiver(this)
                .register("modify_phone")
                .subscribe(ModifyPhoneFinishConsumer2(this))
    }

    private fun initView() {
        titleBar.adjustTitleBarPadding()
        setStateTextColor(true)
        titleBar.setRightText("下一步")
        titleBar.setRightTextColor(R.color.ui_undefined_d8d8d8)
        // Next starts greyed out and not clickable; it stays that way until something re-enables
        // it.
        titleBar.setRightTextClickAble(false)
        //init GetCodeTextView
        tvGetCode.init(UserRepository.getInstance().getCurrentUser().getPhone(), 0)
        //恢复输入框
        bindPhoneNumber.inputView.setText(UserRepository.getInstance().getCurrentUser().getPhone())
        // Locked so the verified number is always the current user's stored phone.
        bindPhoneNumber.setEditable(false)
        // Verification codes are capped at 4 characters and entered on a numeric keyboard.
        bindGetCode.inputView.filters = arrayOf(InputFilter.LengthFilter(4))
        bindGetCode.inputView.inputType = InputType.TYPE_CLASS_NUMBER
        bindGetCode.inputView.addTextChangedListener(VerificationCodeWatcher(this))
        //下一步
        titleBar.setReghtTextClickListener {
            // Checked again on click because the title button's enabled state alone does not
            // guarantee a code was typed.
            if (TextUtils.isEmpty(bindGetCode.getInputText())) {
                g_2.b("请填写验证码~")
            } else {
                // Sends the stored phone rather than the input text, with type 4 and the entered
                // code.
                loginService.checkValiCode(NetworkServiceProvider.buildRequest(
                        "mobile" to UserRepository.getInstance().getCurrentUser().getPhone(),
                        "type" to 4,
                        "code" to bindGetCode.getInputText()
                ))
                        .compose(NetworkServiceProvider.commonCompose(this))
                        .subscribe(LoadingResponseObserver())
            }
        }
    }

    override fun finish() {
        // Done before super.finish() so the soft keyboard does not outlive the activity.
        hideKeyboard()
        super.finish()
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
        initModifyEvent()
    }
}
