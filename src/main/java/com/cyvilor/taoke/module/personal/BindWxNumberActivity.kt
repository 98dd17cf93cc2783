/*
 * Screen where the user types a WeChat number and confirms it. initVariables applies
 * StatusBarInsetsListener to fitLayout and routes "action_modify_wx_number" events to
 * BindWxNumberFinishConsumer. It also wires tvSure, which rejects an empty input with a message.
 * Any other input goes to personalService.bindWx, whose result reaches BindWxNumberObserver.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.utilities.hideKeyboard
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.utilities.g_2

class BindWxNumberActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    /**
     * Created on first access through PersonalServiceProvider2, which in practice means the first
     * confirmed submission.
     */
    private val personalService by lazy(PersonalServiceProvider2)

    val etBindWx by b_2<EditText>(R.id.etBindWx)
    private val fitLayout by b_2<FrameLayout>(R.id.fitLayout)
    private val tvSure by b_2<TextView>(R.id.tvSure)

    override fun getResId(): Int = R.layout.activity_bind_wx_number

    override fun finish() {
        hideKeyboard(this)
        super.finish()
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(fitLayout, StatusBarInsetsListener)
        BroadcastEventBus(this).register("action_modify_wx_number").subscribe(BindWxNumberFinishConsumer(this))
        setStateTextColor(true)
        tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only an empty field is rejected; whitespace or any other text is sent unchanged.
                if(TextUtils.isEmpty(etBindWx.text)){
                    g_2.b("请输出正确的微信号")
                }else{
                    // The request carries the single pair wx_number, and the composed transformer
                    // ties the call to this activity's lifecycle before it is subscribed.
                    personalService.bindWx(NetworkServiceProvider.buildRequest(Pair("wx_number",etBindWx.text.toString())))
                        .compose(observableBindLifecycleWithSwitchSchedule())
                        .subscribe(BindWxNumberObserver(this@BindWxNumberActivity))
                }
            }
        })

    }
}
