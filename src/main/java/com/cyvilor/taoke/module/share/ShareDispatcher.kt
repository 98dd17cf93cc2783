/*
 * Sends share content to a target chosen by the clicked view's id, covering the WeChat, QQ and
 * QZone ids plus saving images locally. Subclasses supply showShareDialog.
 * requestPermissionAndShow asks for storage permissions, and on a grant PermissionGrantConsumer
 * shows the loading dialog and then that share dialog. Paths that must download several images
 * first go through ShareManager.downloadImages and finish in ShareSaveSuccessHandler,
 * ShareUploadCallback or ShareSaveToastCallback. Those callbacks, not this class, then dismiss the
 * loading dialog or report to the listener.
 */
package com.cyvilor.taoke.module.share

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qzone.QZone
import com.cyvilor.taoke.R
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.AppBootstrap
import com.cyvilor.taoke.utilities.copyToClipboard
import com.cyvilor.taoke.utilities.isPackageInstalled
import com.cyvilor.taoke.utilities.setupQZoneShare
import com.cyvilor.taoke.widget.BaseDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.github.evnevan.android.utilities.g_2

abstract class ShareDispatcher {

    /**
     * PermissionGrantConsumer calls this right after showing the loading dialog, passing that same
     * dialog as dialogFragment.
     */
    abstract fun showShareDialog(fragmentManager: FragmentManager, bottomLayout: View, dialogFragment: BaseDialogFragment<ViewDataBinding>)

    /**
     * RxPermissions emits a single Boolean that is true only when both storage permissions are
     * granted, and PermissionGrantConsumer acts only on true. Returns this so calls can be
     * chained.
     */
    fun requestPermissionAndShow(activity: AppCompatActivity, bottomLayout: View, dialogFragment: BaseDialogFragment<ViewDataBinding>): ShareDispatcher {
        RxPermissions(activity)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(PermissionGrantConsumer(this, dialogFragment, activity, bottomLayout))
        return this
    }

    /**
     * Ids not listed here match no branch, so nothing is shared and the loading dialog stays as it
     * is. Every branch except tvWechatCollection first copies copyContent to the clipboard.
     */
    fun shareToPlatform(
        view: View,
        urls: MutableList<String>,
        copyContent: String,
        listener: PlatformActionListener,
        loadingFragment: BaseDialogFragment<ViewDataBinding>,
        supportFragmentManager: FragmentManager
    ) {
        // Runs before the id is checked, so it happens even when no branch matches.
        AppBootstrap.prepare()
        when (view.id) {
            R.id.tvWechatFriend -> {
                copyToClipboard(copyContent)
                // The dialog is dismissed before the install check, so it closes whether or not
                // the WeChat share starts.
                loadingFragment.dismiss()
                if (ShareManager.lazyInstance.isWechatInstalled()) {
                    ShareManager.lazyInstance
                        .shareToWechatWithImages(
                            "",
                            copyContent, urls,
                            listener
                        )
                } else {
                    g_2.b(
                        "打开微信失败 请检查微信是否安装"
                    )
                }
            }
            R.id.tvWechatFriendGroup -> {
                copyToClipboard(copyContent)
                if (!ShareManager.lazyInstance.isWechatInstalled()) {
                    g_2.b(
                        "打开微信失败 请检查微信是否安装"
                    )
                    loadingFragment.dismiss()
                } else {
                    // One image is shared directly. Any other count, including an empty list, is
                    // downloaded first, and ShareSaveSuccessHandler then dismisses the loading
                    // dialog when the callback fires.
                    if (urls.size == 1) {
                        loadingFragment.dismiss()
                        ShareManager.lazyInstance
                            .shareToWechatWithImages("",
                                copyContent, urls.toList(),
                                listener
                            )
                    } else {
                        ShareManager.lazyInstance
                            .downloadImages(
                                urls,
                                callback = ShareSaveSuccessHandler(
                                    loadingFragment,
                                    listener,
                                    supportFragmentManager
                                )
                            )
                    }
                }
            }
            R.id.tvQQFriend -> {
                copyToClipboard(copyContent)
                // No step in this branch dismisses loadingFragment.
                if (isPackageInstalled("com.tencent.mobileqq")) {
                    ShareManager.lazyInstance
                        .shareToQQWithImages(
                            "",
                            copyContent, urls,
                            listener
                        )
                } else {
                    g_2.b(
                        "打开QQ失败 请检查微信是否安装"
                    )
                }
            }
            R.id.tvWechatCollection -> {
                loadingFragment.dismiss()
                if (ShareManager.lazyInstance.isWechatInstalled()) {
                    ShareManager.lazyInstance
                        .shareToQQWithImages(
                            "",
                            copyContent, urls.toList(),
                            listener
                        )
                } else {
                    g_2.b(
                        "打开微信失败 请检查微信是否安装"
                    )
                }
            }
            R.id.tvQQSpace -> {
                // This passes false, while ShareUploadCallback passes true before sharing
                // downloaded local files.
                setupQZoneShare(false)

                copyToClipboard(copyContent)
                // Either package counts as installed. No step in this branch dismisses
                // loadingFragment.
                if (isPackageInstalled("com.tencent.mobileqq") || isPackageInstalled("com.qzone")
                ) {
                    // Zero URLs share copyContent as text, one URL shares urls[0] as an image with
                    // the text, and more than one downloads the images first.
                    if (urls.isEmpty()) {
                        val qZone = ShareSDK.getPlatform(QZone.NAME)
                        val sp = Platform.ShareParams()
                        val mPlatActionListener = listener
                        qZone.setPlatformActionListener(mPlatActionListener)
                        //设置分享的消息类型为文本
                        sp.setShareType(Platform.SHARE_TEXT)
                        sp.setText(copyContent)
                        qZone.share(sp)
                    } else if (urls.size == 1) {
                        val qZone = ShareSDK.getPlatform(QZone.NAME)
                        val sp = Platform.ShareParams()
                        sp.imageUrl = urls[0]
                        sp.text = copyContent
                        sp.shareTencentWeibo = false
                        sp.shareType = Platform.SHARE_IMAGE
                        val mPlatActionListener = listener
                        qZone.setPlatformActionListener(mPlatActionListener)
                        qZone.share(sp)
                    } else if (urls.size > 1) {
                        // 多图时先下载到本地，再分享本地图片
                        val shareManager = ShareManager.lazyInstance
                        shareManager
                            .downloadImages(
                                urls,
                                ShareUploadCallback(
                                    shareManager,
                                    listener
                                )
                            )
                    }
                } else {
                    g_2.b(
                        "打开App失败 请检查App是否正确安装"
                    )
                }
            }
            R.id.tvOneKeySaveBitmap -> {
                copyToClipboard(copyContent)

                // Downloads every URL. ShareSaveToastCallback dismisses the loading dialog and
                // reports completion to the listener even when the download yields null.
                ShareManager.lazyInstance
                    .downloadImages(
                        urls,
                        ShareSaveToastCallback(
                            loadingFragment,
                            listener
                        )
                    )
            }
        }
    }
}
