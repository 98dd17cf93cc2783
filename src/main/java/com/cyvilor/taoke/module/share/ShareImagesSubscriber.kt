/*
 * c merges the returned image list into urls, then continues the share by calling shareToPlatform
 * on the CommunityShareTask with its model's copy text, or "" when that is null. One original URL
 * replaces only urls[0] with resp[0]. Several replace urls with all of resp. None leaves urls
 * unchanged.
 */
package com.cyvilor.taoke.module.share

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.pomelo.a_2

class ShareImagesSubscriber(
      private val splashSubscriber: CommunityShareTask,
      private val originalUrls: ArrayList<String>,
      private val urls: MutableList<String>,
      private val bottomLayout: View,
      private val dialog: ShareDismissListener,
      private val loadingFragment: BaseDialogFragment<ViewDataBinding>,
      private val fragmentManager: FragmentManager
) : a_2<List<String>>() {

      override fun c(resp: List<String>) {
            if (originalUrls.size == 1) {
                  // Requires urls and resp to be non-empty, or removeAt(0) or resp[0] throws.
                  urls.removeAt(0)
                  urls.add(0, resp[0])
            } else if (originalUrls.size > 1) {
                  urls.clear()
                  urls.addAll(resp)
            }

            val imgAlbum = splashSubscriber.model.copyText.get() ?: ""
            splashSubscriber.shareToPlatform(
                  bottomLayout,
                  urls,
                  imgAlbum,
                  loadingFragment = loadingFragment,
                  listener = dialog,
                  supportFragmentManager = fragmentManager
            )
      }

      override fun onError(throwable: Throwable) {
            // The loading dialog is dismissed before the error is passed on, so it never stays
            // open after a failure.
            loadingFragment.dismiss()
            super.onError(throwable)
      }

}
