/*
 * Takes a decoded bitmap from the Fresco pipeline, copies it, and asks for storage read and write
 * permission through RxPermissions, tied to the activity's lifecycle. SavePictureConsumer then
 * receives the permission result together with the copy.
 */
package com.cyvilor.taoke.module.common.ui

import android.Manifest
import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.tbruyelle.rxpermissions2.RxPermissions

class PreviewPhotoSubscriber(internal val activity: PreviewPhotoActivity) : BaseBitmapDataSubscriber() {

    override fun onNewResultImpl(bitmap: Bitmap?) {
        // Fresco only guarantees the bitmap inside this callback, so the permission flow keeps an
        // immutable copy. A null bitmap gives a null copy, and a null config falls back to
        // ARGB_8888.
        val copy = bitmap?.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(activity.bindObservableLifeCycle())
                .subscribe(SavePictureConsumer(this, copy))
    }

    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
    }

}
