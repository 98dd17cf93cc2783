/*
 * ShareSDK listener for the WeChat authorization that WxBindConsumer starts, and the only place
 * that ends the emitter on that path. On success it adds the server's bind flag, new-user flag and
 * mobile to the params map, emits that map once and completes. Cancel and error both end the
 * emitter with an IllegalArgumentException carrying the same message.
 */
package com.cyvilor.taoke.module.login

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.SyLoginEntity
import io.github.evnevan.android.utilities.g_2

internal class WxAuthListener(private val handler: WxBindConsumer, private val response: BaseResponse<SyLoginEntity>) : PlatformActionListener {
    override fun onComplete(platform: Platform?, action: Int, params: HashMap<String, Any>) {
        // The server fields are merged into the map ShareSDK passed in, so subscribers get the
        // platform data and the login flags in one emission.
        params["isBindWx"] = response.data.isBindWx
        params["isNewUser"] = response.data.newUser
        params["phoneCode"] = response.data.mobile
        handler.emitter.onNext(params)
        handler.emitter.onComplete()
    }

    override fun onCancel(platform: Platform?, action: Int) {
        g_2.b("微信授权取消")
        handler.emitter.onError(IllegalArgumentException("微信授权失败"))
    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
        handler.emitter.onError(IllegalArgumentException("微信授权失败"))
    }
}
