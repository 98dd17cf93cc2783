/*
 * Starts the video download once storage permission is granted and saves the file into the DCIM
 * directory. Status updates are observed on the main thread by DownloadStatusConsumer.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.utilities.StorageDirectories
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import zlc.season.rxdownload3.RxDownload
import zlc.season.rxdownload3.core.Mission

class DownloadPermissionConsumer(private val videoUrl: String, val downloader: DownloadClickListener) : Consumer<Boolean> {
    override fun accept(isSuccess: Boolean) {
        // A denied permission ends the flow without any message.
        if (isSuccess) {
            // The name depends only on the URL, so the same video always maps to the same file. A
            // negative hash gives a name such as -123.mp4.
            val fileName = "${videoUrl.hashCode()}.mp4"
            RxDownload.create(
                Mission(
                    videoUrl,
                    fileName,
                    StorageDirectories.dcimDir.absolutePath,
                    true,
                    false
                ),
                true
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DownloadStatusConsumer(this, fileName))
        }
    }
}
