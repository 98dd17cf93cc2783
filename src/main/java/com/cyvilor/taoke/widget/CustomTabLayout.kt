package com.cyvilor.taoke.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * A scrolling row of text tabs tied to a ViewPager: a tap turns the pager, a page change selects
 * the tab. The titles come from setupTitles or, by setViewPager/notifyDataSetChanged, from the
 * pager adapter's page titles.
 */
class CustomTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs), ViewPager.OnPageChangeListener {

    private val tabsContainer = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private var titles: Array<String>? = null
    private var listener: OnTabSelectListener? = null

    var currentTab = 0
        private set

    var selectedColor = Color.parseColor("#FF333333")
    var unselectedColor = Color.parseColor("#FF999999")

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        addView(tabsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.removeOnPageChangeListener(this)
        viewPager.addOnPageChangeListener(this)
        notifyDataSetChanged()
    }

    fun setupTitles(viewPager: ViewPager, titles: Array<String>) {
        this.titles = titles
        setViewPager(viewPager)
    }

    fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        val pager = viewPager ?: return
        val count = titles?.size ?: pager.adapter?.count ?: 0
        for (i in 0 until count) {
            val title = titles?.getOrNull(i) ?: pager.adapter?.getPageTitle(i)?.toString() ?: ""
            val tv = TextView(context)
            tv.text = title
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val padding = (10 * resources.displayMetrics.density).toInt()
            tv.setPadding(padding, 0, padding, 0)
            tv.setOnClickListener { onTabClick(i) }
            tabsContainer.addView(
                tv, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        currentTab = pager.currentItem.coerceAtMost((count - 1).coerceAtLeast(0))
        updateTabStyles()
    }

    val tabCount: Int
        get() = tabsContainer.childCount

    fun getTitleView(position: Int): TextView? = tabsContainer.getChildAt(position) as? TextView

    private fun onTabClick(position: Int) {
        if (currentTab == position) {
            listener?.onTabReselect(position)
        } else {
            viewPager?.currentItem = position
            if (viewPager == null) select(position)
        }
    }

    private fun select(position: Int) {
        currentTab = position
        updateTabStyles()
        listener?.onTabSelect(position)
    }

    private fun updateTabStyles() {
        for (i in 0 until tabsContainer.childCount) {
            val tv = tabsContainer.getChildAt(i) as TextView
            tv.setTextColor(if (i == currentTab) selectedColor else unselectedColor)
            tv.paint.isFakeBoldText = i == currentTab
        }
        tabsContainer.getChildAt(currentTab)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        if (position != currentTab) select(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
