/*
 * Screen for changing the bound phone number. The Done button starts disabled. The phone and code
 * fields drive text watchers, the code is capped at 4 digits, and pressing Done runs a code check
 * through LoginApi. Its result flows through commonCompose into ModifyPhoneRequestMapper and then
 * PhoneUpdateObserver. A "modify_phone" broadcast is routed to ModifyPhoneFinishConsumer.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.captain.LoginApi
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.utilities.adjustTitleBarPadding
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.widget.UIBindInfoView
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.utilities.g_2

class ModifyPhoneActivity : AbstractActivity<ViewDataBinding>() {

    /**
     * Fetched from the network module on first use and then reused for the life of this activity.
     */
    private val loginService by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(LoginApi::class.java)
    }

    val personalService by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(UserApi::class.java)
    }

    override fun getResId(): Int = R.layout.activity_modify_phone

    val titleBar by b_2<UITitleBar>(R.id.titleBar)

    val bindPhoneNumber by b_2<UIBindInfoView>(R.id.bindPhoneNumber)

    val bindPhoneNumberCode by b_2<UIBindInfoView>(R.id.bindPhoneNumberCode)

    val tvGetCode by b_2<GetCodeTextView>(R.id.tvGetCode)

    private fun initEvent() {
        // Listens for the "modify_phone" broadcast with this activity as owner; each event goes to
        // ModifyPhoneFinishConsumer.
        BroadcastEventBus(this).register("modify_phone")
            .subscribe(ModifyPhoneFinishConsumer(this))
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        titleBar.adjustTitleBarPadding()
        initEvent()
        setStateTextColor(true)
        titleBar.setRightText("完成")
        // Done begins grey and not clickable.
        titleBar.setRightTextColor(R.color.ui_undefined_d8d8d8)
        titleBar.setRightTextClickAble(false)
        // The phone input is read once here at setup, so init receives whatever the field holds at
        // that moment.
        tvGetCode.init(bindPhoneNumber.getInputText(), 0)
        bindPhoneNumber.inputView.setInputType(InputType.TYPE_CLASS_PHONE)
        bindPhoneNumberCode.inputView.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The verification code accepts at most 4 characters.
        bindPhoneNumberCode.inputView.filters = arrayOf(InputFilter.LengthFilter(4))
        val phoneCodeWatcher = ModifyPhoneCodeWatcher(this)
        val phoneButtonWatcher = PhoneCodeButtonWatcher(this)
        bindPhoneNumberCode.inputView.addTextChangedListener(phoneCodeWatcher)
        bindPhoneNumber.inputView.addTextChangedListener(phoneButtonWatcher)
        // The same code watcher instance is attached to both fields, so an edit in either one
        // triggers it. The button watcher listens only to the phone field.
        bindPhoneNumber.inputView.addTextChangedListener(phoneCodeWatcher)

        titleBar.setReghtTextClickListener {
            // An empty code is rejected locally and no request is sent.
            if (TextUtils.isEmpty(bindPhoneNumberCode.getInputText())) {
                g_2.b("请输入验证码~")
            } else {
                // The request is not started until subscribe. The mapper receives only results
                // that pass through commonCompose, and PhoneUpdateObserver receives the mapper's
                // output.
                loginService
                    .checkValiCode(
                        NetworkServiceProvider.buildRequest(
                            "mobile" to bindPhoneNumber.getInputText(),
                            "type" to 4,
                            "code" to bindPhoneNumberCode.getInputText()
                        )
                    )
                    .compose(NetworkServiceProvider.commonCompose(this))
                    .flatMap(ModifyPhoneRequestMapper(this))
                    .subscribe(PhoneUpdateObserver(this))
            }
        }
    }

    /**
     * Hides the keyboard on every way out of this screen.
     */
    override fun finish() {
        hideKeyboard(this)
        super.finish()
    }
}
