/*
 * Shares already saved images to WeChat Moments as an image share with the given title and text. A
 * null Uri list means the images could not be prepared, and it is reported to the optional
 * listener as error -1.
 */
package com.cyvilor.taoke.share

import android.net.Uri
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class WechatMomentsShare(private val title: String, private val text: String, private val listener: cn.sharesdk.framework.PlatformActionListener?) : (ArrayList<Uri>?) -> Unit {
    override fun invoke(uris: ArrayList<Uri>?) = onImagesReady(uris)
    private fun onImagesReady(uris: ArrayList<Uri>?) {
        if (uris != null) {
            val moments = ShareSDK.getPlatform(WechatMoments.NAME)
            val params = Platform.ShareParams()
            params.setTitle(title)
            params.setText(text)
            // Uris are passed as strings, for example a file Uri from the pre-Q save path or a
            // content Uri from Q onward.
            val images = uris.map {
                it.toString()
            }.toTypedArray()
            params.setImageArray(images)
            params.setShareType(Platform.SHARE_IMAGE)
            // The listener is set before share, so it receives that share's outcome.
            moments.setPlatformActionListener(listener)
            moments.share(params)
        } else {
            listener?.onError(Wechat(), -1, IllegalArgumentException("文件下载异常"))
        }
    }
}
