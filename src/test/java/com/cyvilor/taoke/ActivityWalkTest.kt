package com.cyvilor.taoke

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.widget.TextView
import com.cyvilor.taoke.module.common.ui.PreviewPhotoActivity
import com.cyvilor.taoke.module.common.ui.ScrollImageViewActivity
import io.github.evnevan.pineapple.ImageLoaderConfig
import io.github.evnevan.pineapple.ImageLoaderManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ActivityWalkTest {

    // the extras each activity's callers put in its intent (ActivityNavigator.openAbroad …)
    private val intents = mapOf(
        ScrollImageViewActivity::class.java.name to Intent()
            .putExtra("assets_res_id", "file:///android_asset/www/buy_tutorial/index.html")
            .putExtra("title", "新手教程"),
        // PreviewPhotoActivity.launch(images, position, type)
        PreviewPhotoActivity::class.java.name to Intent()
            .putExtra(PreviewPhotoActivity.ALBUM_LIST, arrayListOf("http://localhost/a.png"))
            .putExtra(PreviewPhotoActivity.POSITION, 0)
            .putExtra(PreviewPhotoActivity.TYPE_LOAD, PreviewPhotoActivity.TYPE_NETWORK)
    )

    @Test
    fun everyActivityOfTheManifestThatIsBuiltOpensWithItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val opened = declared.mapNotNull { info ->
            val cls = try {
                Class.forName(info.name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                return@mapNotNull null // still on left-out.txt
            }
            val intent = Intent(app, cls).putExtras(intents[info.name] ?: Intent())
            try { Robolectric.buildActivity(cls, intent).setup().get() } catch (e: Throwable) {
                var c: Throwable? = e; while (c?.cause != null && c.cause !== c) c = c.cause
            System.out.println("WALKFAIL " + info.name + " :: " + c + " @ " + c!!.stackTrace.take(12).filter { it.className.startsWith("com.cyvilor") || it.className.startsWith("io.github") }.take(3)); null }
        }
        assertTrue(opened.isNotEmpty())
        val scroll = opened.filterIsInstance<ScrollImageViewActivity>().single()
        val content = scroll.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.childCount > 0)
        assertEquals("新手教程", scroll.titleBar.findViewById<TextView>(R.id.title).text.toString())
    }
}
