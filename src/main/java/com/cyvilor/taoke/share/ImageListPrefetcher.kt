/*
 * Turns a list of image paths into an Observable of saved files. On subscribe it starts one Fresco
 * decode per path, and each ImageDownloadSubscriber feeds the same shared emitter. subscribe
 * returns once the requests are issued and does not complete the emitter. Files arrive in the
 * order the decodes finish.
 */
package com.cyvilor.taoke.share

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.github.evnevan.android.ApplicationHolder
import java.io.File

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class ImageListPrefetcher(val owner: ShareManager, private val paths: List<String>) :
    ObservableOnSubscribe<File> {
    override fun subscribe(emitter: ObservableEmitter<File>) {
        paths.forEach { path ->
            val requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(path))
            requestBuilder.setProgressiveRenderingEnabled(true)
            val request = requestBuilder.build()
            // CallerThreadExecutor runs the subscriber on the thread that delivers the result.
            Fresco.getImagePipeline().fetchDecodedImage(request, ApplicationHolder.getContext())
                .subscribe(ImageDownloadSubscriber(path, this, emitter), com.facebook.common.executors.CallerThreadExecutor.getInstance())
        }
    }
}
