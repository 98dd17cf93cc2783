package com.cyvilor.taoke.widget

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.flyco.tablayout.listener.OnTabSelectListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingSwitchAndTabsTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A setting row's switch: a tap asks the listener, which applies the new state. */
    @Test
    fun settingSwitchTapGoesThroughItsListener() {
        val setting = UISettingView(context, org.robolectric.Robolectric.buildAttributeSet().build())
        val asked = mutableListOf<Boolean>()
        setting.setSwitchListener(object : UISwitchView.OnStateChangedListener {
            override fun onStateChanged(view: UISwitchView, checked: Boolean) {
                asked += checked
                view.setSwitchState(checked)
            }
        })
        val switchView = setting.findViewById<UISwitchView>(R.id.svSwitchView)!!

        switchView.performClick()
        assertEquals(listOf(true), asked)
        assertTrue(switchView.isChecked)

        setting.setSwitch(false)
        assertFalse(switchView.isChecked)
    }

    /** Tabs built from titles turn the pager; a page change selects the tab and tells the listener. */
    @Test
    fun tabsFollowAndTurnThePager() {
        val pager = ViewPager(context)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)
        }
        val tabs = CustomTabLayout(context)
        val events = mutableListOf<String>()
        tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) { events += "select $position" }
            override fun onTabReselect(position: Int) { events += "reselect $position" }
        })
        tabs.setupTitles(pager, arrayOf("精选", "女装", "美妆"))
        assertEquals(3, tabs.tabCount)
        assertEquals("女装", tabs.getTitleView(1)!!.text.toString())

        (tabs.getTitleView(2) as TextView).performClick()
        assertEquals(2, pager.currentItem)
        assertEquals(2, tabs.currentTab)

        pager.currentItem = 0
        tabs.getTitleView(0)!!.performClick()
        assertEquals(listOf("select 2", "select 0", "reselect 0"), events)
    }
}
