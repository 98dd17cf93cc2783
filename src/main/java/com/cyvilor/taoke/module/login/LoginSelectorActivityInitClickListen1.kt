/*
 * The phone-login button routes each click to ClickAspect as a closure of the listener, the view
 * and a join point, and the aspect's call lands in onClickAroundBody, which launches
 * PhoneLoginActivity from the selector.
 */
package com.cyvilor.taoke.module.login

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The login selector's "phone login" entry: opens phone and SMS-code login.
 */
class LoginSelectorActivityInitClickListen1(val activity: LoginSelectorActivity) : View.OnClickListener {
    companion object {
        /**
         * The field is nullable, but it is set in the companion's init before any onClick can read
         * it.
         */
        private var joinPoint: JoinPoint.StaticPart? = null

        init {
            val factory = Factory("LoginSelectorActivity.kt", LoginSelectorActivityInitClickListen1::class.java)
            val m = factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.login.LoginSelectorActivityInitClickListen1", "android.view.View", "it", "", "void")
            joinPoint = factory.makeSJP("method-execution", m, 0)
        }

        @JvmStatic
        fun onClickAroundBody(listener: LoginSelectorActivityInitClickListen1, v: View, joinPoint: JoinPoint) {
            PhoneLoginActivity.launch(listener.activity)
        }
    }

    override fun onClick(v: View) {
        ClickAspect.aspectOf().onClickLitener(LoginSelectorClickInvoker(arrayOf(this, v, Factory.makeJP(joinPoint, this, this, v))).linkClosureAndJoinPoint(69648))
    }
}
