/*
 * Saves each decoded bitmap from the image pipeline as a PNG in the public DCIM/BeeShare folder
 * and emits the resulting Uri on the given RxJava emitter. From Android Q it inserts a MediaStore
 * row and writes through the content resolver, giving a content Uri. Below Q it writes the file
 * directly and emits a file Uri. The emitter is never completed or errored here, and a failed
 * fetch only shows a toast.
 */
package com.cyvilor.taoke.share

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import io.reactivex.ObservableEmitter
import io.github.evnevan.android.ApplicationHolder
import io.github.evnevan.android.utilities.ToastUtils
import java.io.File
import java.io.FileOutputStream

/**
 * @Pkg com.cyvilor.taoke.share
 */
class BitmapSaveSubscriber(private val emitter: ObservableEmitter<Uri>) : BaseBitmapDataSubscriber() {

    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
        ToastUtils.showToast("图片保存失败")
    }

    override fun onNewResultImpl(bitmap: Bitmap?) {
        // A null bitmap is dropped silently, so that request yields no item on the emitter.
        if (bitmap == null) {
            return
        }
        // RELATIVE_PATH only exists from API 29, so older versions need the direct file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = ApplicationHolder.getContext().contentResolver
            val contentValues = ContentValues()
            contentValues.put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                "Bee_${System.currentTimeMillis()}.png"
            )
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/BeeShare")
            val uri = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            // If the insert returns null, nothing is written or emitted for this image.
            if (uri != null) {
                resolver.openOutputStream(uri)!!.use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }
                emitter.onNext(uri)
            }
        } else {
            val rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "BeeShare"

            val file = File(rootPath)
            if (!file.exists()) {
                // Only the last directory level is created, so DCIM itself must already exist.
                file.mkdir()
            }

            // The name comes from the current millisecond time, so two saves in the same
            // millisecond get the same name.
            val imagePath = File(rootPath, "Bee_${System.currentTimeMillis()}.png")
            FileOutputStream(imagePath).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            emitter.onNext(Uri.fromFile(imagePath))
        }
    }
}
