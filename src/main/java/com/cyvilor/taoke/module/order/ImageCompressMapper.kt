/*
 * Compresses the image behind an UploadFile with the Luban library. It emits an UploadFile that
 * points at the compressed result and keeps the original token.
 */
package com.cyvilor.taoke.module.order

import android.graphics.Bitmap
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File

class ImageCompressMapper(private val model: ApplySaleOutModel)
    : Function<UploadFile, Observable<UploadFile>> {

    override fun apply(uploadFile: UploadFile): Observable<UploadFile> {
        val application = model.app
        val file = io.github.evnevan.pejoy.d.e_2.a(model.application, uploadFile.uri)
                .let {
                    File(it)
                }
        return me.shaohui.advancedluban.Luban.compress(application, file)
                .apply {
                    // Caps for the compressed output: size 1000 as counted by setMaxSize, at most
                    // 1080 by 1920 pixels, encoded as JPEG.
                    setMaxSize(1000)
                    setMaxHeight(1920)
                    setMaxWidth(1080)
                    setCompressFormat(Bitmap.CompressFormat.JPEG)
                    putGear(4)
                }
                .asObservable()
                .map(FileToUploadFileMapper(uploadFile))
    }
}
