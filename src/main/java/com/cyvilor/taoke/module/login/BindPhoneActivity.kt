/*
 * Deprecated phone-binding screen that still wires two things. Tapping tvGetCode sends the typed
 * phone number to the model's sendPhoneCode. A "login_finish" broadcast is passed to
 * BindPhoneFinishConsumer.
 */
package com.cyvilor.taoke.module.login

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.personal.BroadcastEventBus

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.ViewIdDelegate

/**
 * 废弃,通过PhoneLoginActivity来代替这个绑定流程
 */
@Deprecated(message = "废弃,通过PhoneLoginActivity来代替这个绑定流程")
@StatusColor(
    value = R.color.ui_colorWhite,
    isDarkMode = false,
    isFitSystem = false,
    isTrans = true,
    navigationBarColor = R.color.ui_colorWhite
)
class BindPhoneActivity : AbstractActivity<ViewDataBinding>() {

    private val tvGetCode by ViewIdDelegate<TextView>(R.id.tvGetCode)
    private val btnLogin by ViewIdDelegate<Button>(R.id.btnLogin)
    private val etInputPhone by ViewIdDelegate<EditText>(R.id.etInputPhone)
    private val etVerificationCode by ViewIdDelegate<EditText>(R.id.etVerificationCode)
    /**
     * The provider runs only on the first access, which happens on the first get-code tap.
     */
    private val model by lazy {
        BindPhoneModelProvider(this)()
    }

    override fun getResId(): Int = R.layout.activity_bind_phone

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
        initEven()
    }

    /**
     * Events under "login_finish" are handed to BindPhoneFinishConsumer, which is given this
     * activity.
     */
    private fun initEven() {
        BroadcastEventBus(this)
            .register(*arrayOf("login_finish"))
            .subscribe(BindPhoneFinishConsumer(this))
    }

    private fun initView() {
        tvGetCode.setOnClickListener {
            // The field text is sent as typed, without trimming or a length check here.
            model.sendPhoneCode(etInputPhone.text.toString())
        }
    }
}
