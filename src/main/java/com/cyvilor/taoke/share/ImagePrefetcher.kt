package com.cyvilor.taoke.share

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import d.a.s
import d.a.t
import io.github.evnevan.android.ApplicationHolder

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class ImagePrefetcher(private val uris: List<String>) : t<Uri> {
    /**
     * One request per URI string, each with its own subscriber on the shared emitter; an empty
     * list starts nothing.
     */
    override fun a(emitter: s<Uri>) {
        uris.forEach {
            val requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(it))
            requestBuilder.b(true)
            val request = requestBuilder.build()
            Fresco.getImagePipeline().a(request, ApplicationHolder.getContext())
                .subscribe(BitmapSaveSubscriber(emitter), c.b.d.b.a_2.a())
        }
    }
}
