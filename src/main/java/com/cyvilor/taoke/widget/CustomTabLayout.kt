/*
 * Keeps a pager and a row of title views in step. setViewPager or setupTitles first attaches the
 * page listener, then build makes one TextView per title and marks the pager's current page. Page
 * changes, whether from a swipe or from a tap that sets currentItem, reach pageListener, which
 * restyles the row through select and then tells the outside listener. A tap on the title already
 * marked goes straight to onTabReselect instead.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * A scrolling row of tab titles tied to a ViewPager: tapping a title turns to its page, turning a page
 * marks its title, and the listener hears of each selection (or of a tap on the title already marked).
 */
class CustomTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * The scroll view's only child; child i is the tab for page i, which select and the tap
     * handlers rely on.
     */
    private val tabs = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private var titles: List<CharSequence> = emptyList()
    private var listener: OnTabSelectListener? = null
    /**
     * The index last marked by select, compared by each tap to tell a reselect from a change.
     */
    private var current = 0

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            select(position)
            listener?.onTabSelect(position)
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        addView(tabs, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    /** Ties the tabs to [viewPager] with its adapter's page titles. */
    fun setViewPager(viewPager: ViewPager) {
        attach(viewPager)
        notifyDataSetChanged()
    }

    /** Ties the tabs to [viewPager] with the given titles. */
    fun setupTitles(viewPager: ViewPager, titles: Array<String>) {
        attach(viewPager)
        this.titles = titles.toList()
        build()
    }

    /** Takes the titles from the pager's adapter again. */
    fun notifyDataSetChanged() {
        val adapter = viewPager?.adapter
        // No adapter gives no tabs; a page whose title is null still gets a tab, with empty text.
        titles = if (adapter == null) emptyList() else (0 until adapter.count).map { adapter.getPageTitle(it) ?: "" }
        build()
    }

    private fun attach(viewPager: ViewPager) {
        // Attaching the same pager again adds no second listener; a different pager first unhooks
        // the old one.
        if (this.viewPager !== viewPager) {
            this.viewPager?.removeOnPageChangeListener(pageListener)
            this.viewPager = viewPager
            viewPager.addOnPageChangeListener(pageListener)
        }
    }

    private fun build() {
        tabs.removeAllViews()
        val padding = (12 * resources.displayMetrics.density).toInt()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setPadding(padding, 0, padding, 0)
            tab.setOnClickListener {
                // Setting currentItem fires onPageSelected, so the listener hears of the change
                // there, not here.
                if (index == current) listener?.onTabReselect(index) else viewPager?.currentItem = index
            }
            tabs.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // Without a pager the first tab is marked.
        select(viewPager?.currentItem ?: 0)
    }

    private fun select(position: Int) {
        current = position
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as TextView
            val selected = i == position
            tab.isSelected = selected
            tab.setTextColor(if (selected) Color.parseColor("#333333") else Color.parseColor("#666666"))
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 16f else 14f)
            tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // Centres the tab in the view: a tab at left 300 and 100 wide, in a view 400 wide, scrolls
        // to 150; an index with no tab scrolls nowhere.
        tabs.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
    }
}
