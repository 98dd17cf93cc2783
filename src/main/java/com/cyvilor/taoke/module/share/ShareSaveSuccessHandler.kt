/*
 * Handles the end of an image download, always dismissing the loading dialog first. Any non-null
 * list, even an empty one, counts as success: listener.onComplete gets a null platform and action
 * 0, then ShareWeChatMomentOrQQSpaceDialogFragment is shown through its a(fragmentManager, tag). A
 * null list calls listener.onError with action -1 and passes the same failure text to g_2.b.
 */
package com.cyvilor.taoke.module.share

import cn.sharesdk.framework.PlatformActionListener
import androidx.fragment.app.FragmentManager
import com.cyvilor.taoke.module.detail.ShareWeChatMomentOrQQSpaceDialogFragment
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.utilities.g_2
import java.io.File

class ShareSaveSuccessHandler(private val loadingDialog: BaseDialogFragment<*>, private val listener: PlatformActionListener, private val fragmentManager: FragmentManager) : Function1<List<File>?, Unit> {

      override fun invoke(files: List<File>?) {
            onSaved(files)
      }

      private fun onSaved(files: List<File>?) {
            loadingDialog.dismiss()
            if (files != null) {
                  listener.onComplete(null, 0, null)
                  ShareWeChatMomentOrQQSpaceDialogFragment.newInstance().a(
                        fragmentManager,
                        ShareWeChatMomentOrQQSpaceDialogFragment::class.java.simpleName
                  )
            } else {
                  listener.onError(null, -1, Exception("图片保存失败"))
                  g_2.b("图片保存失败")
            }
      }
}
