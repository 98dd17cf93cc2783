/*
 * When Fresco sets the final image, passes its real width and height to the PhotoDraweeView so the
 * view's zoom and layout can use the true image size.
 */
package com.cyvilor.taoke.module.common.ui

import android.graphics.drawable.Animatable
import com.cyvilor.taoke.widget.photodraweeview.PhotoDraweeView
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

/**
 * 照片尺寸监听
 */
class PhotoSizeListener(private val photoView: PhotoDraweeView) : BaseControllerListener<ImageInfo>() {
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        super.onFinalImageSet(id, imageInfo, animatable)
        // No size is sent when the pipeline supplies no ImageInfo; the view keeps its previous
        // size.
        if (imageInfo == null) return
        photoView.setImageSize(imageInfo.width, imageInfo.height)
    }
}
