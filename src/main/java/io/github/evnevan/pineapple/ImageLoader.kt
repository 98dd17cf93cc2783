package io.github.evnevan.pineapple

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/**
 * Shows images in MiddlewareViews and fetches bitmaps. A url may be http(s), file, content or
 * res:// ; the options block fills the load's ImageLoaderOptions after the app's defaults.
 */
interface ImageLoader {

    fun a(view: MiddlewareView?, url: String?)

    fun a(view: MiddlewareView?, url: String?, options: ImageLoaderOptions.() -> Unit)

    fun a(view: MiddlewareView?, uri: Uri, options: (ImageLoaderOptions) -> Unit)

    /** The decoded bitmap of url, on the main thread; null when it can't be had. */
    fun a(context: Context, url: String?, callback: (Bitmap?) -> Unit)

    fun showImageView(view: MiddlewareView?, url: String?) = a(view, url)

    fun showImageView(view: MiddlewareView?, url: String?, options: ImageLoaderOptions.() -> Unit) = a(view, url, options)

    fun showImage(view: MiddlewareView?, url: String?) = a(view, url)

    fun showImage(view: MiddlewareView?, url: String?, options: ImageLoaderOptions.() -> Unit) = a(view, url, options)

    fun load(view: MiddlewareView?, url: String?) = a(view, url)

    fun load(view: MiddlewareView?, url: String?, options: ImageLoaderOptions.() -> Unit) = a(view, url, options)

    fun execute(view: MiddlewareView?, url: String?, options: ImageLoaderOptions.() -> Unit) = a(view, url, options)

    fun displayImage(view: MiddlewareView?, url: String?) = a(view, url)

    fun loadInto(view: MiddlewareView?, url: String?) = a(view, url)

    fun getBitmap(context: Context, url: String?, callback: (Bitmap?) -> Unit) = a(context, url, callback)

    /** Shows url at the view's laid-out width (the screen's while it has none), its height following the image's aspect ratio. */
    fun loadImageAdaptToScreen(view: MiddlewareView?, url: String?)
}

typealias a_2 = ImageLoader
