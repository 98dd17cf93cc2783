/*
 * On each subscription, compresses the bitmap at JPEG quality 100 into a new file under path,
 * named by the current time in milliseconds, then emits that File. The directory must already
 * exist, which BitmapSaver ensures. Any exception is logged and passed to onError, and onComplete
 * is never called.
 */
package com.cyvilor.taoke.utilities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream

internal class BitmapJpegEmitter(
        private val path: String,
        private val bitmap: Bitmap,
        private val context: Context
) : ObservableOnSubscribe<File> {

    override fun subscribe(emitter: ObservableEmitter<File>) {
        try {
            //保存的路径
            val file = File(path, "${System.currentTimeMillis()}.jpg")

            //创建输出流
            FileOutputStream(file).use { fileOutputStream ->

                //将bitmap压缩成jpg输出
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)

                //清理
                fileOutputStream.flush()
            }

            //保存完成插入相册
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            // The scan broadcast lets gallery apps index the new file, and it is sent before the
            // File reaches onNext.
            context.sendBroadcast(intent)

            emitter.onNext(file)
        } catch (e: Exception) {
            Log.d("ioException", e.message)
            emitter.onError(e)
        }
    }
}
