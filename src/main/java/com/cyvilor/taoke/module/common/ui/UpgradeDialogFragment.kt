/*
 * Offers an app update, downloads the new APK and installs it. newInstance packs the url, version,
 * content, fileSize and isForce into the arguments. onCreateDialog and initViews use them to set
 * cancelability, labels and the button layout. Tapping start requests storage permission, then
 * downloadApk starts an RxDownload mission and shows its progress on the start button. On success,
 * checkInstallPermission gets the unknown-sources install permission on Android O and later,
 * through a permission request and then the settings screen, both with request code 101.
 * installApk then hands the URL to ApkInstallExtension. Each dismissal asks DialogManager to show
 * its next dialog.
 */
package com.cyvilor.taoke.module.common.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.dialog.DialogManager
import com.cyvilor.taoke.module.dialog.Prioritized
import com.cyvilor.taoke.utilities.StorageDirectories
import com.cyvilor.taoke.widget.BaseDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import io.github.evnevan.android.utilities.g_2
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import zlc.season.rxdownload3.RxDownload
import zlc.season.rxdownload3.core.Succeed
import zlc.season.rxdownload3.core.Downloading
import zlc.season.rxdownload3.core.Failed
import zlc.season.rxdownload3.core.Mission
import zlc.season.rxdownload3.extension.ApkInstallExtension

@SuppressLint("SetTextI18n")
class UpgradeDialogFragment : BaseDialogFragment<ViewDataBinding>(), Prioritized {

    /**
     * Reports a fixed priority of 10 through Prioritized.
     */
    override fun getPriority(): Int = 10

    override fun getLayoutRes(): Int = R.layout.fragment_dialog_upgrade

    private var apkFile: File? = null

    /**
     * Holds the status subscription of the current mission. While it is null or disposed, tapping
     * start may begin a new download.
     */
    private var downloadDisposable: Disposable? = null

    companion object newInstance {
        fun newInstance(
            url: String,
            version: String,
            content: String,
            fileSize: String,
            isForce: String
        ): UpgradeDialogFragment {
            return UpgradeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("version", version)
                    putString("content", content)
                    // fileSize must be numeric text: "1048576" becomes 1048576L, while text like
                    // "12MB" throws NumberFormatException.
                    putLong("fileSize", fileSize.toLong())
                    putString("isForce", isForce)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing flag defaults to "0", which is cancelable. Any other value blocks back and
        // outside-touch dismissal, while the button layout changes only for exactly "1".
        val isForce = arguments!!.getString("isForce", "0")
        // true when the update is not forced
        setCancelable(isForce == "0")
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss on every dismissal, including the cancel button, so queued
        // dialogs follow this one.
        DialogManager.showNextDialog()

        super.onDismiss(dialog)
    }

    override fun getDialogSize(): Array<Int> {
        // The width is the screen width less a_2.a(70), and the height wraps the content.
        return arrayOf(
            (resources.displayMetrics.widthPixels - io.github.evnevan.android.ext.a_2.a(70)),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initViews(container: View) {
        val url = arguments!!.getString("url", "")
        val version = arguments!!.getString("version", "")
        val content = arguments!!.getString("content", "")
        val fileSize = arguments!!.getLong("fileSize", 0L)
        val isForce = arguments!!.getString("isForce", "0")

        with(container.findViewById<TextView>(R.id.tvVersionLabel)) {
            // The check ignores case, so "V2.1" stays as it is while "2.1" becomes "v2.1".
            text = if (version.toLowerCase().startsWith("v")) {
                version
            } else {
                "v${version}"
            }
        }
        container.findViewById<TextView>(R.id.tvUpgradeContent).text = content
        val tvUpgradeCancel = container.findViewById<TextView>(R.id.tvUpgradeCancel)
        tvUpgradeCancel.setOnClickListener {
            dismiss()
        }
        val tvUpgradeStart = container.findViewById<TextView>(R.id.tvUpgradeStart)
        // For a forced update, cancel becomes INVISIBLE, which still keeps its space. Start is
        // constrained to both parent edges (id 0) with a_2.a(24) margins, so it spans the width.
        if (isForce == "1") {
            tvUpgradeCancel.visibility = View.INVISIBLE
            val params = tvUpgradeStart.layoutParams as ConstraintLayout.LayoutParams
            params.leftToLeft = 0
            params.rightToRight = 0
            params.marginStart = io.github.evnevan.android.ext.a_2.a(24)
            params.marginEnd = io.github.evnevan.android.ext.a_2.a(24)
            tvUpgradeStart.layoutParams = params
        }
        // For example, version "2.1" gives the name "小蜜蜂_v2.1.apk" in the downloads directory.
        val name = "小蜜蜂_v" + version + ".apk"
        apkFile = File(StorageDirectories.downloadsDir, name)
        tvUpgradeStart.setOnClickListener {
            RxPermissions(this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted ->
                if (granted) {
                    // Repeated taps while a download is being observed do nothing. After a failure
                    // the subscription is disposed, so a tap retries.
                    if (downloadDisposable?.isDisposed() == true || downloadDisposable == null) {
                        downloadApk(url, name)
                    }
                } else {
                    // A denied permission only shows a message, and the dialog stays open.
                    g_2.b("读写权限被拒绝，请打开权限")
                }
            }
        }
    }

    private fun downloadApk(url: String, name: String) {
        val tvUpgradeStart = requireView().findViewById<TextView>(R.id.tvUpgradeStart)
        // Drops any earlier status subscription before a new one replaces it.
        downloadDisposable?.dispose()
        val mission =
            Mission(url, name, StorageDirectories.downloadsDir.absolutePath, true, true)
        // start() begins the transfer, and create(mission, true) supplies the status stream
        // observed below on the main thread.
        RxDownload.start(mission).subscribe()
        downloadDisposable = RxDownload.create(mission, true).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it is Succeed) {
                    // The subscription is disposed first so no further status updates the button
                    // once installing begins.
                    downloadDisposable?.dispose()
                    tvUpgradeStart.text = "安装"
                    checkInstallPermission()
                } else if (it is Failed) {
                    // On failure the throwable's message is shown and observation stops, which
                    // lets the next tap start over.
                    g_2.b(it.throwable.message)
                    downloadDisposable?.dispose()
                } else if (it is Downloading) {
                    tvUpgradeStart.text = "下载${it.percent()}"
                }
            }
    }

    private fun checkInstallPermission() {
        // Below Android O there is no per-app install check, so installation goes ahead directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val canRequestPackageInstalls =
                io.github.evnevan.android.c_2.a().packageManager.canRequestPackageInstalls()
            if (canRequestPackageInstalls) {
                installApk()
            } else {
                requestPermissions(arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), 101)
            }
        } else {
            installApk()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //未知来源安装权限回调
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (requestCode == 101) {
                // An empty result array, as from a cancelled request, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    installApk()
                } else {
                    g_2.b("允许未知来源APP安装权限获取失败，请手动打开")
                    val uri: Uri =
                        Uri.parse("package:${io.github.evnevan.android.c_2.a().packageName}")
                    val intent: Intent =
                        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
                    // Opens this package's unknown-sources settings page, and the result returns
                    // to onActivityResult under the same code 101.
                    startActivityForResult(intent, 101)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The decision rests on canRequestPackageInstalls rather than resultCode, so only an
        // actual toggle in settings leads to installing.
        if (requestCode == 101 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            io.github.evnevan.android.c_2.a().packageManager.canRequestPackageInstalls()
        ) {
            installApk()
        }
    }

    private fun installApk() {
        val url = arguments!!.getString("url", "")

        // The extension is keyed by the same URL the mission used, so it acts on that mission's
        // downloaded file.
        RxDownload.extension(url, ApkInstallExtension::class.java).subscribe()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the status subscription is disposed here, so no callback touches tvUpgradeStart
        // after the view is gone.
        downloadDisposable?.dispose()
    }
}
