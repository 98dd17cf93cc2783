/*
 * Takes a possibly null bitmap and shares it as an image to WeChat with the activity's listener; a
 * null bitmap is skipped.
 */
package com.cyvilor.taoke.module.personal

import android.graphics.Bitmap

internal class SharePosterBitmapCallback(private val owner: SharePosterActivity) : Function1<Bitmap?, Unit> {

    override fun invoke(it: Bitmap?) {
        onBitmapReady(it)
    }

    private fun onBitmapReady(bitmap: Bitmap?) {
        bitmap?.let {
            owner.shareHelper.shareImageToWechat(
                    it,
                    owner.getListener()
            )
        }
    }
}
