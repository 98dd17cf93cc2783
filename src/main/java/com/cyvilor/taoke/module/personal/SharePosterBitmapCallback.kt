package com.cyvilor.taoke.module.personal

import android.graphics.Bitmap

internal class SharePosterBitmapCallback(private val owner: SharePosterInitView3) : Function1<Bitmap?, Unit> {

    override fun invoke(it: Bitmap?) {
        onBitmapReady(it)
    }

    private fun onBitmapReady(bitmap: Bitmap?) {
        // A null bitmap is dropped silently, so nothing is shared and no error is reported.
        bitmap?.let {
            owner.activity.shareManager.shareImageToWechat(
                    it,
                    owner.activity.listener
            )
        }
    }
}
