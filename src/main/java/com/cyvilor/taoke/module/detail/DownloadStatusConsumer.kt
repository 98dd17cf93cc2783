/*
 * Reacts to download status updates. On success it asks the media scanner to index the saved MP4
 * and shows a toast; on failure it shows the error message.
 */
package com.cyvilor.taoke.module.detail

import android.media.MediaScannerConnection
import com.cyvilor.taoke.utilities.StorageDirectories
import io.github.evnevan.android.utilities.ToastUtils
import io.reactivex.functions.Consumer
import java.io.File
import zlc.season.rxdownload3.core.Failed
import zlc.season.rxdownload3.core.Status
import zlc.season.rxdownload3.core.Succeed

class DownloadStatusConsumer(private val parent: DownloadPermissionConsumer, private val fileName: String) :
    Consumer<Status> {
    override fun accept(status: Status) {

        // Progress updates and any status type not listed here are ignored.
        when (status) {
            is Succeed -> {
                //下载完成立即通知相册更新
                val file = File(
                    StorageDirectories.dcimDir.absolutePath,
                    fileName
                )
                MediaScannerConnection.scanFile(parent.downloader.adapter.context, arrayOf(file.path), arrayOf("video/mp4"), null)
                ToastUtils.show("下载成功")
            }
            is Failed -> {
                ToastUtils.show("下载失败：${status.throwable.message}")
            }
            is zlc.season.rxdownload3.core.Downloading -> {

            }
        }
    }
}
