/*
 * Receives a Bitmap and shares it through the share entity at the position stored in
 * SharePosterObserver's click listener, where the entity's id picks the shareHelper call. Ids 0 to
 * 2 share the bitmap itself, while 3 and 4 share the shareImg from the response's GoodSharePoster
 * instead.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Bitmap
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.CommonShareEntity
import com.cyvilor.taoke.data.entity.GoodSharePoster

class ShareBitmapCallback(
    private val owner: SharePosterObserver,
    private val response: BaseResponse<*>
) : (Bitmap?) -> Unit {

    override fun invoke(p1: Bitmap?) {
        handleBitmap(p1)
    }

    fun handleBitmap(bitmap: Bitmap?) {
        // A null bitmap, or an id outside 0 to 4, shares nothing.
        if (bitmap != null) {
            val adapter = owner.clickListener.adapter
            val shareHelper = owner.clickListener.adapter.shareHelper
            val entity =
                adapter.data[owner.clickListener.position]
                as CommonShareEntity
            when (entity.id) {
                0 -> {
                    shareHelper.shareImageToWechat(bitmap, null)
                }
                1 -> {
                    shareHelper.shareImageToWechatMoments(bitmap, null)
                }
                2 -> {
                    shareHelper.shareBitmap(bitmap, null)
                }
                3 -> {
                    // Assumes response.data is a GoodSharePoster; any other type throws
                    // ClassCastException here.
                    shareHelper.shareImageToQZone((response.data as GoodSharePoster).shareImg, null)
                }
                4 -> {
                    shareHelper.shareImagesToQZone(
                        listOf(
                            (response.data as GoodSharePoster).shareImg
                        ), null
                    )
                }
            }
        }
    }
}
