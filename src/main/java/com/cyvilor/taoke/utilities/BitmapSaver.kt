/*
 * Checks that external storage is mounted, creates the target directory, and returns a cold
 * Observable that writes the bitmap through BitmapJpegEmitter.
 */
package com.cyvilor.taoke.utilities

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import io.reactivex.Observable
import java.io.File

class BitmapSaver {

    companion object {

        fun saveBitmap(
                context: Context,
                path: String,
                bmp: Bitmap
        ): Observable<File> = if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            // When storage is not mounted, the error is a bare Exception with no message.
            Observable.error<File>(Exception())
        } else {
            //如果目录没有创建就创建目录
            val parent = File(path)
            if (!parent.exists()) {
                // The result of mkdirs is ignored, so a failure here shows up later as onError
                // from the write.
                parent.mkdirs()
            }

            // Nothing is written until subscribe, and each subscription writes another file.
            Observable.create<File>(BitmapJpegEmitter(path, bmp, context))
        }
    }
}
