package com.cyvilor.taoke.module.login

import cn.sharesdk.framework.Platform
import cn.sharesdk.wechat.friends.Wechat
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.SyLoginEntity
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

/**
 * Handles the ShanYan login response. It either starts WeChat authorization or finishes the login
 * directly.
 */
internal class WxBindConsumer(private val source: ShanYanLoginSource,val emitter: ObservableEmitter<HashMap<String, Any>>) :
        Consumer<BaseResponse<SyLoginEntity>> {
    override fun accept(response: BaseResponse<SyLoginEntity>) {
        // New or unbound users must authorize WeChat first. The emitter is then finished later by
        // WxAuthListener, not here.
        if (response.data.newUser || !response.data.isBindWx) {
            val wechat = Wechat()
            wechat.platformActionListener = WxAuthListener(this, response)
            // Drops any cached WeChat authorization so the user is authorized again.
            wechat.removeAccount(true)
            wechat.SSOSetting(false)
            wechat.showUser(null)
        } else {
            // Bound users skip WeChat. Their data is saved and the stream completes without
            // emitting a map.
            UserRepository.clearUser()
                    .saveSyUserInfo(response.data.syUserInfo)
            BroadcastEventBus(source.outer.outer.activity.outer).sendBroadcast("login_finish")
            emitter.onComplete()
        }
    }
}
