/*
 * Starts one Fresco decode for each URI string when subscribed, and sends every decoded bitmap to
 * a BitmapSaveSubscriber. That subscriber saves the image to public storage and emits its Uri on
 * the shared emitter. subscribe returns as soon as all requests are issued and never completes the
 * emitter.
 */
package com.cyvilor.taoke.share

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.github.evnevan.android.ApplicationHolder

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class ImagePrefetcher(private val uris: List<String>) : ObservableOnSubscribe<Uri> {
    override fun subscribe(emitter: ObservableEmitter<Uri>) {
        uris.forEach {
            val requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(it))
            requestBuilder.setProgressiveRenderingEnabled(true)
            val request = requestBuilder.build()
            Fresco.getImagePipeline().fetchDecodedImage(request, ApplicationHolder.getContext())
                .subscribe(BitmapSaveSubscriber(emitter), com.facebook.common.executors.CallerThreadExecutor.getInstance())
        }
    }
}
