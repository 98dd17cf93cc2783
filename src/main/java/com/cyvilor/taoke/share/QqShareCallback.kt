/*
 * Receives the cached file prepared for a QQ share and passes its path to ShareManager for the QQ
 * platform. When the file is null, it reports error -1 to the optional listener.
 */
package com.cyvilor.taoke.share

import cn.sharesdk.tencent.qq.QQ
import java.io.File

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class QqShareCallback(private val owner: ShareManager, private val listener: cn.sharesdk.framework.PlatformActionListener?) : (File?) -> Unit {

    override fun invoke(file: File?) = onFileReady(file)
    private fun onFileReady(file: File?) {
        if (file != null) {
            owner.sharePathToPlatform(file.path, QQ.NAME, listener)
        } else {
            listener?.onError(QQ(), -1, IllegalArgumentException("文件下载异常"))
        }
    }
}
