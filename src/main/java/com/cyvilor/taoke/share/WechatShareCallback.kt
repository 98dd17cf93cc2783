/*
 * Hands saved image Uris to ShareManager to send to WeChat, then reports completion with action
 * code 1 as soon as that call returns. A null list is reported as error -1 to the optional
 * listener.
 */
package com.cyvilor.taoke.share

import android.net.Uri
import cn.sharesdk.wechat.friends.Wechat

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class WechatShareCallback(private val owner: ShareManager, private val listener: cn.sharesdk.framework.PlatformActionListener?) : (ArrayList<Uri>?) -> Unit {
    override fun invoke(uris: ArrayList<Uri>?) = onUrisReady(uris)
    private fun onUrisReady(uris: ArrayList<Uri>?) {
        if (uris != null) {
            owner.sendImagesToWechat(uris)
            listener?.onComplete(Wechat(), 1, null)
        } else {
            listener?.onError(Wechat(), -1, IllegalArgumentException("文件下载异常"))
        }
    }
}
