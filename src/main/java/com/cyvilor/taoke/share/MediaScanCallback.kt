/*
 * Finishes one download step. A saved file is announced to the media scanner and emitted, while
 * null becomes an error on the emitter unless it is already disposed.
 */
package com.cyvilor.taoke.share

import android.content.Intent
import android.net.Uri
import io.github.evnevan.android.ApplicationHolder
import java.io.File

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class MediaScanCallback(private val owner: ImageDownloadSubscriber) : (File?) -> Unit {
    override fun invoke(file: File?) = onFileSaved(file)
    private fun onFileSaved(file: File?) {
        if (file != null) {
            // The scan broadcast lets gallery apps index the new file.
            ApplicationHolder.getContext().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            owner.emitter.onNext(file)
        } else {
            if (!owner.emitter.isDisposed()) {
                owner.emitter.onError(Throwable("图片保存失败"))
            }
        }
    }
}
