/*
 * Receives WeChat message requests through ShareSDK's WechatHandlerActivity. Both handlers start
 * the app's launch intent. Only the get-message path first sends a local action_query_order_status
 * broadcast.
 */
package com.cyvilor.taoke.wxapi

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.sharesdk.wechat.utils.WXAppExtendObject
import cn.sharesdk.wechat.utils.WXMediaMessage
import cn.sharesdk.wechat.utils.WechatHandlerActivity
import io.github.evnevan.android.Fast4Android

class WXEntryActivity : WechatHandlerActivity() {

    override fun onGetMessageFromWXReq(msg: WXMediaMessage) {
        if (msg.mediaObject != null && msg.mediaObject is WXAppExtendObject) {
            val extendObjt = msg.mediaObject as WXAppExtendObject
        }

        // The broadcast stays inside this process, so only receivers registered with
        // LocalBroadcastManager for that action get it, and they get it before the launch intent
        // starts.
        val intent = Intent("action_query_order_status")
        LocalBroadcastManager.getInstance(Fast4Android.CONTEXT).sendBroadcast(intent)

        startActivity(packageManager.getLaunchIntentForPackage(packageName))
    }

    override fun onShowMessageFromWXReq(msg: WXMediaMessage) {
        if (msg.mediaObject != null && msg.mediaObject is WXAppExtendObject) {
            val extendObjt = msg.mediaObject as WXAppExtendObject
        }

        // This path sends no broadcast; showing a message only starts the launch intent.
        startActivity(packageManager.getLaunchIntentForPackage(packageName))
    }
}
