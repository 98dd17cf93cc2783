/*
 * Receives the decoded bitmap for one path and asks the ShareManager, reached through the
 * prefetcher, to write it to a cache file. MediaScanCallback gets the result and uses the emitter
 * exposed here. A failed fetch shows a toast and errors the emitter.
 */
package com.cyvilor.taoke.share

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import io.reactivex.ObservableEmitter
import io.github.evnevan.android.utilities.ToastUtils
import java.io.File

/**
 * @Pkg com.cyvilor.taoke.share
 */
class ImageDownloadSubscriber internal constructor(private val path: String, private val owner: ImageListPrefetcher, internal val emitter: ObservableEmitter<File>) : BaseBitmapDataSubscriber() {

    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
        ToastUtils.showToast("图片保存失败")
        // onError ends the whole stream, so it is skipped once the downstream has disposed.
        if (!emitter.isDisposed()) {
            emitter.onError(Throwable("图片保存失败"))
        }
    }

    override fun onNewResultImpl(bitmap: Bitmap?) {
        if (bitmap != null) {
            // A null bitmap is ignored and produces neither an item nor an error.
            owner.owner.saveBitmapToFile(path, bitmap, MediaScanCallback(this))
        }
    }
}
