/*
 * Downsamples the image at the first path, re-encodes it as PNG and returns the bytes as a Base64
 * string, the input type of HeaderImageUploader.
 */
package com.cyvilor.taoke.module.personal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.orhanobut.logger.Logger
import java.io.ByteArrayOutputStream

internal object ImageBase64Encoder : io.reactivex.functions.Function<List<String>, String> {
    override fun apply(t: List<String>): String {
        Logger.d("path:$t")
        val options = BitmapFactory.Options()
        options.apply {
            inJustDecodeBounds = true
        }
        // The first pass only decodes bounds, filling outWidth and outHeight without pixels; only
        // t[0] is read, so an empty list throws.
        BitmapFactory.decodeFile(t[0], options)
        val picHeight = options.outHeight
        val picWidth = options.outWidth
        val heightRatio = picHeight / io.github.evnevan.android.ext.a_2.a(60)
        val widthRatio = picWidth / io.github.evnevan.android.ext.a_2.a(60)
        // Integer division, larger ratio wins: an image 4.5 divisors tall and 3 wide gives ratios
        // 4 and 3, so inSampleSize 4; a ratio of 0 acts as 1.
        options.inSampleSize = if (widthRatio > heightRatio) widthRatio else heightRatio
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(t[0], options)
        val os = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        return Base64.encodeToString(os.toByteArray(), Base64.DEFAULT)
    }
}
