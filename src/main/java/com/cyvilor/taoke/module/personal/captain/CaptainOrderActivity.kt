/*
 * Hosts a captain's order list as five tabbed CaptainOrderListFragment pages, a month picker and a
 * search field. initFragment fills fragments and the index-aligned mTabTitle before initView wires
 * up the pager and the tab and key listeners, each of which is given this activity. The chosen
 * month lives in currentDate, which sets the picker's starting month and the tvCalendar label.
 */
package com.cyvilor.taoke.module.personal.captain

import android.os.Bundle
import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.hideKeyboard
import com.google.android.material.tabs.TabLayout
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.TextViewPlus
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@StatusColor(isTrans = true, isDarkMode = true, isFitSystem = true, value = R.color.ui_colorWhite)
class CaptainOrderActivity : AbstractActivity<ViewDataBinding>() {

    companion object {
        const val TYPE_ALL = 0
        const val TYPE_WAIT_PAY = 1
        const val TYPE_PREPARE = 10
        const val TYPE_WAIT_PICK = 2
        const val TYPE_AFTER_SALE = 3
    }

    private val resId: Int = R.layout.activity_captain_order

    private lateinit var pvTime: TimePickerView

    private val tabLayout: TabLayout by b_2(R.id.tabLayout)
    private val viewPager: ViewPager by b_2(R.id.viewPager)
    internal val etSearch: EditText by b_2(R.id.etSearch)
    internal val tvCalendar: TextViewPlus by b_2(R.id.tvCalendar)

    internal val fragments = ArrayList<Fragment>()
    internal val mTabTitle = ArrayList<String>()

    var currentDate = ObservableField(Date())

    var keyWord = ObservableField<String>("")

    override fun getResId(): Int {
        return resId
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // Must run before initView, whose adapter and offscreen limit read the filled lists.
        initFragment()
        initView()
    }

    override fun finish() {
        super.finish()

        hideKeyboard()
    }

    private fun initFragment() {
        fragments.clear()
        // Order is ALL, WAIT_PAY, PREPARE, WAIT_PICK, AFTER_SALE, so tab position and status code
        // diverge from index 2 on: position 2 carries 10 and position 3 carries 2.
        fragments.add(CaptainOrderListFragment.newInstance(0))
        fragments.add(CaptainOrderListFragment.newInstance(1))
        fragments.add(CaptainOrderListFragment.newInstance(10))
        fragments.add(CaptainOrderListFragment.newInstance(2))
        fragments.add(CaptainOrderListFragment.newInstance(3))

        // Titles are index-aligned with fragments, so each page needs a title at the same
        // position.
        mTabTitle.clear()
        mTabTitle.add("全部")
        mTabTitle.add("待付款")
        mTabTitle.add("备货中")
        mTabTitle.add("待取货")
        mTabTitle.add("售后")
    }

    private fun initView() {

        viewPager.adapter = CaptainOrderPagerAdapter(this, supportFragmentManager)

        tabLayout.setupWithViewPager(viewPager, false)
        // Equals the page count of five, so every page stays created while switching tabs.
        viewPager.offscreenPageLimit = fragments.size

        tvCalendar.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -3)//放回三个月

            val nowDate = Calendar.getInstance()

            // picker starts on the currently selected month
            val c = Calendar.getInstance()
            c.time = currentDate.get()!!

            // Rebuilt on every tap, so pvTime is set only after the first one; the picker spans
            // three months back up to now, shows only the year and month columns and opens at
            // currentDate.
            pvTime = TimePickerBuilder(this, DatePickListener(this))
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setCyclic(true)
                .setCenterLabel(true)
                .setCyclic(false).setRangDate(calendar, nowDate)
                .setContentTextSize(80)
                .setDate(c).build()

            pvTime.show()

            // Dismisses any keyboard left open from etSearch before the picker is used.
            hideKeyboard()
        }

        tabLayout.addOnTabSelectedListener( OrderTabSelectedListener(this))

        // Date.month is zero-based, so a March date (month 2) is labelled 3月.
        tvCalendar.setText("${currentDate.get()!!.month + 1}月")

        etSearch.setOnKeyListener(SearchEnterKeyListener(this))
    }
}
