/*
 * The selector builds three login entries plus a close button, and each entry's listener reaches
 * the screen through its outer or activity field. Each click is first passed to ClickAspect as a
 * closure that holds the listener, the view and a join point. That join point is built from a
 * static part that the listener's companion creates once. The actual work is done by a static
 * companion method that takes the listener. The WeChat path chains the lazily built model's
 * wxLogin through TokenSaveFunction into LoginResponseObserver. A "login_finish" broadcast reaches
 * FinishActivityConsumer, which is given this activity.
 */
package com.cyvilor.taoke.module.login

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.R
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.utilities.g_2
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.HashMap

/**
 * The entry of every login: one-key login with the carrier's number, WeChat, or phone and SMS code.
 * It closes itself once any of them broadcasts "login_finish".
 */
@StatusColor(
    isTrans = true,
    isFitSystem = false,
    isDarkMode = false,
    value = R.color.ui_colorWhite,
    navigationBarColor = R.color.ui_colorWhite
)
class LoginSelectorActivity : AbstractActivity<ViewDataBinding>() {

    /**
     * LoginModelProvider creates the model on first access; the WeChat callback reads it from
     * outside through outer.model, which is why it is internal.
     */
    internal val model by lazy<LoginModel>(LoginModelProvider(this))

    override fun getResId(): Int {
        return R.layout.activity_login_selector
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.ivClose).setOnClickListener { finish() }
        findViewById<View>(R.id.tvPhoneLogin).setOnClickListener(LoginSelectorActivityInitClickListen1(this))
        findViewById<View>(R.id.btnOneKeyLogin).setOnClickListener(InitClickListen2(this))
        findViewById<View>(R.id.tvWechatLogin).setOnClickListener(InitClickListen3(this))
        // The bus is given this activity, and every broadcast with the "login_finish" action is
        // handed to FinishActivityConsumer.
        BroadcastEventBus(this).register("login_finish")
            .subscribe(FinishActivityConsumer<Intent>(this))
    }

    /**
     * One-key login: asks for the phone-state permission, then hands over to the carrier's auth page.
     */
    class InitClickListen2(val outer: LoginSelectorActivity) : View.OnClickListener {
        companion object {
            /**
             * The field is nullable, but the init block fills it when the companion is first
             * loaded, so every onClick builds its join point from this one shared static part.
             */
            private var joinPoint: JoinPoint.StaticPart? = null

            init {
                val factory = Factory("LoginSelectorActivity.kt", InitClickListen2::class.java)
                val m = factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.login.LoginSelectorActivity\$InitClickListen2", "android.view.View", "it", "", "void")
                joinPoint = factory.makeSJP("method-execution", m, 0)
            }

            @JvmStatic
            fun requestPhonePermission(listener: InitClickListen2, v: View, joinPoint: JoinPoint) {
                // The permission request is tied to the outer activity, and
                // OneKeyPermissionConsumer receives the granted flag together with this listener,
                // so the next step waits for the user's answer.
                RxPermissions(listener.outer)
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(OneKeyPermissionConsumer<Boolean>(listener))
            }
        }

        override fun onClick(v: View) {
            // onClick does no work of its own: the closure packs this, the view and the join point
            // in that order for the aspect, and the body that follows is requestPhonePermission.
            ClickAspect.aspectOf().onClickLitener(ClickListener2Invoker(arrayOf(this, v, Factory.makeJP(joinPoint, this, this, v))).linkClosureAndJoinPoint(69648))
        }
    }

    /**
     * WeChat login: authorises with WeChat, logs in with its openid and unionid, then loads the user.
     */
    class InitClickListen3(val outer: LoginSelectorActivity) : View.OnClickListener, PlatformActionListener {
        companion object {
            private var joinPoint: JoinPoint.StaticPart? = null

            init {
                val factory = Factory("LoginSelectorActivity.kt", InitClickListen3::class.java)
                val m = factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.login.LoginSelectorActivity\$InitClickListen3", "android.view.View", "it", "", "void")
                joinPoint = factory.makeSJP("method-execution", m, 0)
            }

            @JvmStatic
            fun startWechatLogin(listener: InitClickListen3, v: View, joinPoint: JoinPoint) {
                // Each click makes a fresh Wechat platform whose callbacks come back to this
                // listener; removeAccount(true) runs before showUser, so a cached authorisation is
                // dropped before the user's profile is requested.
                val wechat = Wechat()
                wechat.platformActionListener = listener
                wechat.removeAccount(true)
                wechat.SSOSetting(false)
                wechat.showUser(null)
            }
        }

        override fun onClick(v: View) {
            ClickAspect.aspectOf().onClickLitener(ClickListener3Invoker(arrayOf(this, v, Factory.makeJP(joinPoint, this, this, v))).linkClosureAndJoinPoint(69648))
        }

        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>) {
            // These casts require the reply map to hold unionid, openid, nickname and headimgurl
            // as strings and sex as an Int; a missing key or a value of another type throws here,
            // before any request is sent.
            val unionId = res["unionid"] as String
            val openId = res["openid"] as String
            // wxLogin takes openId first and unionId second; through flatMap, the observer
            // receives whatever TokenSaveFunction's stream emits, not the raw login reply.
            outer.model.wxLogin(openId, unionId)
                .flatMap(TokenSaveFunction<Any, Any>(outer))
                .subscribe(LoginResponseObserver(outer, openId, unionId, res["nickname"] as String, res["headimgurl"] as String, res["sex"] as Int))
        }

        override fun onCancel(platform: Platform?, action: Int) {
            // Cancelling only reports through g_2.b; nothing is retried and the screen stays open.
            g_2.b("取消授权")
        }

        override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
            g_2.b("授权失败")
        }
    }
}
