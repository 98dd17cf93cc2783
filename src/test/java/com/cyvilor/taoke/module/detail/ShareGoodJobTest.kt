/*
 * Opens the share screen for good "tb1" with platform 0, waits for the template and the copy rows
 * to load, then checks the three texts, the two pictures and which one is selected, the six share
 * targets visible on screen, and that a row's button copies its text. It then grants storage
 * access, registers a QQ package and watches the loading dialog through fragment lifecycle
 * callbacks before tapping QQ. The permissions, the installed package and the callbacks must all
 * be in place before that tap, or the QQ path is not the one observed.
 */
package com.cyvilor.taoke.module.detail

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.common.ui.ShareGoodLoadDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareGoodJobTest : AppTest() {

  /** Template, picked picture and copy texts load; sharing to QQ copies the template, and QQ's refusal closes the loading dialog. */
  @Test
  fun shareShowsTheTemplateAndPicturesCopiesTextsAndClosesTheLoadingWhenQqRefuses() {
    signIn()
    val share = open(ShareGoodActivity::class.java, Intent().putExtra("id", "tb1").putExtra("platform", 0))
    waitFor("the share texts") { share.tvTemplate.text.contains("碎花连衣裙") && share.rvComment.childCount > 0 }
    // model.picUrls holds the copied texts (the token, the download link and the code), not
    // picture addresses.
    assertEquals(listOf("￥tb1￥", "${server.apiUrl}h5/download", "BEE01001"), share.model.picUrls)
    // Each picture URL is paired with its selected flag; only the first picture starts selected.
    assertEquals(listOf("${server.apiUrl}img/tb1.png" to true, "${server.apiUrl}img/tb1b.png" to false), share.model.selectedPics.toList())
    // both pictures stand side by side in the row (each was a screen wide, 1 px high)
    assertEquals(2, views(share.recyclerView).count { it.id == id("imageView") && it.width in 2 until share.recyclerView.width })
    val targets = listOf("tvWechatFriend", "tvWechatFriendGroup", "tvOneKeySaveBitmap", "tvWechatCollection", "tvQQFriend", "tvQQSpace")
    // getGlobalVisibleRect drops any target that is off screen, so this one list checks both the
    // labels and that all six show, in this order.
    assertEquals(listOf("微信好友", "朋友圈", "保存图片", "微信收藏", "QQ", "QQ空间"),
        targets.map { share.view<TextView>(it) }.filter { it.getGlobalVisibleRect(Rect()) }.map { it.text.toString() })
    val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val firstRow = share.rvComment.getChildAt(0)
    assertEquals("复制淘口令", firstRow.findViewById<TextView>(id("tvOperating")).text.toString())
    firstRow.findViewById<View>(id("tvOperating")).performClick()
    // The first row's button puts the token on the clipboard; the end of the test checks that QQ
    // sharing replaces it.
    assertEquals("￥tb1￥", clipboard.primaryClip!!.getItemAt(0).text)

    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
    val loading = mutableListOf<String>()
    // Registered before the tap so the dialog's attach is caught; false keeps the callbacks to
    // fragments of this manager, not child managers.
    share.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { if (f is ShareGoodLoadDialogFragment) loading += "shown" }
      override fun onFragmentDetached(fm: FragmentManager, f: Fragment) { if (f is ShareGoodLoadDialogFragment) loading += "closed" }
    }, false)
    share.view<View>("tvQQFriend").performClick()
    // The label carries the events seen and the latest toast, so a timeout shows how far it got;
    // the list must equal exactly one show followed by one close.
    waitFor("QQ's refusal to close the loading dialog " + loading + ShadowToast.getTextOfLatestToast()) { loading == listOf("shown", "closed") }
    assertEquals(share.tvTemplate.text.toString(), clipboard.primaryClip!!.getItemAt(0).text)
  }
}
