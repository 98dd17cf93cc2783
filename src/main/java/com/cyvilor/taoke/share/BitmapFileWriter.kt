/*
 * Writes the bitmap as a full-quality PNG into a cache file that the owning ShareManager creates
 * for the path, then passes that file to the callback once the stream is closed. If writing throws
 * an IOException, it shows a failure toast, prints the stack trace and passes null instead.
 */
package com.cyvilor.taoke.share

import android.graphics.Bitmap
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class BitmapFileWriter(private val owner: ShareManager, private val path: String, private val bitmap: Bitmap,
                                private val callback: (File?) -> Unit) : Runnable {
    override fun run() {
        var file = owner.createCacheFile(path)
        try {
            val out = FileOutputStream(file)
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            } finally {
                out.close()
            }
            callback(file)
        } catch (error: IOException) {
            // Toasts need a Looper thread, so the toast is posted to the main thread rather than
            // shown on whatever thread runs this.
            AndroidSchedulers.mainThread().scheduleDirect(SaveFailToast)
            error.printStackTrace()
            callback.invoke(null)
        }
    }
}
