/*
 * Finishes a multi-image QZone share after the download. It maps each downloaded File to its
 * absolute path and passes those local paths with the listener to shareManager.shareImagesToQZone.
 */
package com.cyvilor.taoke.module.share

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.setupQZoneShare
import java.io.File

class ShareUploadCallback(private val shareManager: ShareManager, private val listener: PlatformActionListener) : Function1<List<File>?, Unit> {

      override fun invoke(files: List<File>?) {
            onUploaded(files)
      }

      private fun onUploaded(files: List<File>?) {
            // Runs before the null check, so setupQZoneShare(true) happens even when the download
            // returned null.
            setupQZoneShare(true)
            // On null files nothing is shared and the listener receives an error.
            if (files != null) {
                  val localUrls = files.map {
                        it.absolutePath
                  }
                  shareManager.shareImagesToQZone(localUrls, listener)
            } else {
                  listener.onError(null, Platform.ACTION_SHARE, IllegalStateException("Image download failed"))
            }
      }

}
