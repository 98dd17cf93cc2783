/*
 * Customer-service screen: it fetches the exclusive service WeChat number during setup, and each
 * of its two labels copies a value to the clipboard and opens WeChat.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.copyToClipboard
import io.github.evnevan.android.annotation.StatusColor

@StatusColor(
    value = R.color.ui_colorWhite,
    isFitSystem = true,
    isDarkMode = true,
    isTrans = true
)
class ServiceActivity : io.github.evnevan.android.core.AbstractActivity<ViewDataBinding>() {

    private val tvAdd: TextView by io.github.evnevan.android.ext.b_2(R.id.tvAdd)

    private val tvFlow: TextView by io.github.evnevan.android.ext.b_2(R.id.tvFlow)

    override fun initVariables(savedInstanceState: Bundle?) {
        // tvAdd copies this value until the response replaces it with the server's service WeChat number.
        var phone = "13800000000"
        // The request starts as soon as variables are initialised; its result only overwrites the
        // local phone variable and never touches the view text.
        personalService.getExclusiveServiceWx(NetworkServiceProvider.buildRequest())
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(object: io.github.evnevan.pomelo.a_2<BaseResponse<com.cyvilor.taoke.data.entity.user.UserWXServiceEntity>>() {
                override fun c(resp: BaseResponse<com.cyvilor.taoke.data.entity.user.UserWXServiceEntity>) {
                    super.c(resp)
                    // The response must carry the entity; if it is missing, this line throws.
                    phone = resp.data.serviceWx

                }
            })

        // The lambda captures the phone variable itself, so it reads the value at click time; a
        // click before the response lands copies the placeholder.
        tvAdd.setOnClickListener {
            //复制微信号并跳转微信
            copyToClipboard(phone)
            ShareManager.getInstance().openWechat()
        }

        // Copies a fixed name rather than anything from the server.
        tvFlow.setOnClickListener {
            //复制名称并跳转微信
            copyToClipboard("示例公众号")
            ShareManager.getInstance().openWechat()
        }
    }

    override fun getResId(): Int = R.layout.activity_service

    /**
     * Built on first access through the provider object.
     */
    private val personalService by lazy(PersonalServiceProvider3)
}
