/*
 * Receives the storage-permission result from ShareDispatcher.requestPermissionAndShow. When it is
 * true, it shows the loading dialog first and then has the dispatcher show its share dialog with
 * that same dialog. When it is false, it does nothing.
 */
package com.cyvilor.taoke.module.share

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyvilor.taoke.widget.BaseDialogFragment
import androidx.databinding.ViewDataBinding
import io.reactivex.functions.Consumer

class PermissionGrantConsumer(
      private val shareHelper: ShareDispatcher,
      private val loadingDialog: BaseDialogFragment<ViewDataBinding>,
      private val activity: AppCompatActivity,
      private val bottomLayout: View
) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        if(t){
            loadingDialog.show(activity.supportFragmentManager, loadingDialog::class.java.simpleName)

            shareHelper.showShareDialog(activity.supportFragmentManager, bottomLayout, loadingDialog)
        }
    }

}
