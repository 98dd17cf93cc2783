/*
 * Shows a captain's commission flow as two tabbed pages built by WithdrawFragmentFactory, one per
 * type code, with a month picker opened from tvCalendar. initFragment fills fragments and the
 * index-aligned mTabTitle before initView attaches the pager adapter and tabs. currentDate holds
 * the chosen month and sets where the picker opens, and the picker's selection goes to
 * CaptainDatePickListener along with this activity.
 */
package com.cyvilor.taoke.module.personal.captain

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cyvilor.taoke.R
import com.google.android.material.tabs.TabLayout
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.TextViewPlus
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@StatusColor(isTrans = true, isDarkMode = true, isFitSystem = true, value = R.color.ui_colorWhite)
class CaptainWithdrawFlowActivity : AbstractActivity<ViewDataBinding>() {

    companion object {

        const val TYPE_PENDING_SETTLEMENT = 1

        const val TYPE_SETTLED = 2

    }

    private lateinit var pvTime: TimePickerView
    private val tabLayout: TabLayout by b_2(R.id.tabLayout)
    private val viewPager: androidx.viewpager.widget.ViewPager by b_2(R.id.viewPager)

    /**
     * fragments and mTabTitle are index-aligned: position 0 is TYPE_PENDING_SETTLEMENT and
     * position 1 is TYPE_SETTLED.
     */
    internal val fragments = ArrayList<Fragment>()
    internal val mTabTitle = ArrayList<String>()

    internal val tvCalendar: TextViewPlus by b_2(R.id.tvCalendar)

    var currentDate = ObservableField(Date())

    override fun initVariables(savedInstanceState: Bundle?) {
        initFragment()
        initView()
    }

    private fun initFragment() {
        fragments.clear()
        fragments.add(WithdrawFragmentFactory.newInstance(TYPE_PENDING_SETTLEMENT))
        fragments.add(WithdrawFragmentFactory.newInstance(TYPE_SETTLED))

        mTabTitle.clear()
        mTabTitle.add("待结算佣金")
        mTabTitle.add("余额")
    }

    private fun initView() {
        viewPager.adapter = CaptainWithdrawPagerAdapter(this, supportFragmentManager)

        tabLayout.setupWithViewPager(viewPager, false)
        // With two pages, both stay created while switching tabs.
        viewPager.offscreenPageLimit = fragments.size

        // Inside this anonymous object, a plain this refers to the listener, so the activity is
        // named as this@CaptainWithdrawFlowActivity below.
        tvCalendar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, -3)//放回三个月

                val nowDate = Calendar.getInstance()

                // picker starts on the currently selected month
                val c = Calendar.getInstance()
                // currentDate starts as Date(), so this is non-null unless it is set to null
                // elsewhere, in which case the !! throws.
                c.time = currentDate.get()!!

                // A new picker is built on every tap, limited to the last three months up to now
                // and showing only the year and month columns.
                pvTime = TimePickerBuilder(this@CaptainWithdrawFlowActivity, CaptainDatePickListener(this@CaptainWithdrawFlowActivity))
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .setCyclic(true)
                    .setCenterLabel(true)
                    .setCyclic(false).setRangDate(calendar, nowDate)
                    .setContentTextSize(80)
                    .setDate(c).build()

                pvTime.show()
            }
        })
    }

    override fun getResId(): Int {
        return R.layout.activity_captain_withdraw_flow
    }


}
