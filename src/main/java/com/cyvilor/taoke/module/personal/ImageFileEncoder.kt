/*
 * Reads the first path in the list, decodes that image downsampled by its size relative to 60.a,
 * and returns it as a Base64 PNG string. The first decode only measures the image, and the second
 * one builds the bitmap.
 */
package com.cyvilor.taoke.module.personal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.orhanobut.logger.Logger
import io.github.evnevan.android.ext.a
import io.reactivex.functions.Function
import java.io.ByteArrayOutputStream

object ImageFileEncoder : Function<List<String>, String> {
    override fun apply(paths: List<String>): String {
        Logger.d("path:" + paths)
        val opts = BitmapFactory.Options()
        // first pass only reads the image size
        opts.inJustDecodeBounds = true
        // An empty list throws here, and any path after the first is ignored.
        BitmapFactory.decodeFile(paths[0], opts)

        val h = opts.outHeight
        val w = opts.outWidth

        val inSampleSizeH = h / 60.a
        val inSampleSizeW = w / 60.a
        // The larger ratio is used, so a height ratio of 6 and a width ratio of 12 gives 12. The
        // decoder rounds this down to a power of two, here 8. A ratio of 0, which comes from an
        // image smaller than 60.a, acts as 1.
        opts.inSampleSize = if (inSampleSizeW > inSampleSizeH) inSampleSizeW else inSampleSizeH
        opts.inJustDecodeBounds = false
        val bmp = BitmapFactory.decodeFile(paths[0], opts)

        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val byteArray = baos.toByteArray()

        // DEFAULT flags insert line breaks into the encoded string.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }
}
