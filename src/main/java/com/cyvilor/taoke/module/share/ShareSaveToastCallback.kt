/*
 * Dismisses the loading dialog after an image download and passes a message to g_2.b only for a
 * non-null list. listener.onComplete runs with action 0 either way, so a null result is still
 * reported as completion.
 */
package com.cyvilor.taoke.module.share

import cn.sharesdk.framework.PlatformActionListener
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.utilities.g_2
import java.io.File

class ShareSaveToastCallback(private val loadingDialog: BaseDialogFragment<*>, private val listener: PlatformActionListener) : Function1<List<File>?, Unit> {

      override fun invoke(files: List<File>?) {
            onSaved(files)
      }

      private fun onSaved(file: List<File>?) {
            loadingDialog.dismiss()
            if (file != null) {
                  g_2.b("图片保存成功")
            }
            listener.onComplete(null, 0, null)
      }
}
