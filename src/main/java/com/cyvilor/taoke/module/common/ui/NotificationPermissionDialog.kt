package com.cyvilor.taoke.module.common.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.AbstractDialogFragment

/**
 * Shown by MessageCenterActivity while the app's notifications are off: "go to settings" opens the
 * app's notification settings (the app details page below API 26), "close" just closes.
 */
class NotificationPermissionDialog : AbstractDialogFragment<ViewDataBinding>() {

    override fun getLayoutRes(): Int = R.layout.dialog_notification_permission

    override fun a(container: View) {
        container.findViewById<View>(R.id.tvOpen).setOnClickListener {
            val packageName = requireContext().packageName
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", packageName, null))
            }
            startActivity(intent)
            dismiss()
        }
        container.findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
    }
}
