package com.cyvilor.taoke.module.community

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.common.ui.BeginnerGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommunityJobTest : AppTest() {

  private fun started(cls: Class<*>): Intent =
      generateSequence { nextStarted() }.first { it.component!!.className == cls.name }


  /**
   * Community tab: hot styles and materials list, saving a hot style's pictures, sharing a material to WeChat
   * (not installed here: the app copies the text and says so), the course search; then Mine's tutorial opens
   * the beginner guide.
   */
  @Test
  fun tabsListSearchAndShareThenTheGuide() {
    server.rows("users")[0].addProperty("relation_id", "R1") // Taobao authorised: hot styles can be shared
    signIn()
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val main = open(MainActivity::class.java)
    val tabs = main.view<ViewGroup>("bottomLayout")
    tabs.getChildAt(3).performClick()
    val root = main.window.decorView
    waitFor("the hot styles") { "今天推这款裙子" in root.texts() }
    // 复制评论 puts the hot style's comment on the clipboard
    views(root).filterIsInstance<TextView>().first { it.text == "复制评论" && it.isShown }.performClick()
    assertEquals("夏季必备，券后99", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
    val pager = views(root).filterIsInstance<ViewPager>().first { it.adapter is CommunityPagerAdapter }
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    fun share(title: String): View {
      views(root).first { it.id == id("tvShare") && it.isShown && title in (it.parent as View).texts() }.performClick()
      idle()
      return all(main.supportFragmentManager).filterIsInstance<CommunityShareDialogFragment>().single().requireView()
    }

    // the hot style's good: saving its pictures ends, and the backend counts the share (the pictures decode
    // only in native graphics, where the toast says 图片保存成功)
    share("今天推这款裙子").findViewById<View>(id("tvOneKeySaveBitmap")).performClick()
    waitFor("the save to end and the share counted") { server.rows("community")[0].get("share_count").asInt == 13 }

    pager.currentItem = 1
    waitFor("the materials") { "耳机文案" in root.texts() }
    val dialog = share("耳机文案")
    assertEquals(listOf("微信好友", "朋友圈", "保存图片", "微信收藏", "QQ", "QQ空间", "取消"),
        views(dialog).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() })
    dialog.findViewById<View>(id("tvWechatFriend")).performClick()
    waitFor("the WeChat answer") { ShadowToast.showedToast("打开微信失败 请检查微信是否安装") }
    val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    assertEquals("降噪效果出众", clip.primaryClip!!.getItemAt(0).text.toString())

    pager.currentItem = 2
    waitFor("the courses") { "团队管理技巧" in root.texts() && "新手如何分享赚佣金" in root.texts() }
    views(root).filterIsInstance<EditText>().first { it.id == id("etInput") && it.isShown }.setText("团队")
    val courses = all(main.supportFragmentManager).filterIsInstance<CommunityCourseFragment>().single()
    waitFor("the search result") { courses.model.courseList.map { it.title } == listOf("团队管理技巧") }

    tabs.getChildAt(4).performClick()
    waitFor("Mine") { views(root).any { it.id == id("tvUserTutorial") && it.isShown } }
    views(root).first { it.id == id("tvUserTutorial") && it.isShown }.performClick()
    val guide = open(BeginnerGuideActivity::class.java, started(BeginnerGuideActivity::class.java))
    waitFor("the guide") { "新手引导" in guide.window.decorView.texts() }
  }
}
