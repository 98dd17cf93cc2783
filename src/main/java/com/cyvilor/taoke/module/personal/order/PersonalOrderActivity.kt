/*
 * Shows one user's orders split into two OrderTypeFragment pages, "mine" and "fans", in a
 * ViewPager with two text tabs. The tabs and the pager stay in sync both ways: tab clicks move the
 * pager, and PageChangeListener re-selects the tab after a swipe. A month picker that covers the
 * last three months writes the chosen month to tvCalendar and currentDate through
 * TimeSelectListener. initVariables must fill fragments before initView attaches
 * OrderPagerAdapter2, because the adapter reads that list.
 */
package com.cyvilor.taoke.module.personal.order

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cyvilor.taoke.R
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate
import io.github.evnevan.android.widget.TextViewPlus
import java.util.Calendar
import java.util.Date

@StatusColor(value = R.color.ui_colorWhite, isTrans = true, isDarkMode = true, isFitSystem = true)
class PersonalOrderActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    /**
     * Values overlap between groups (JD and FAN are both 2, and MINE and PDD are both 1), so a
     * number only has meaning within the group it was read as.
     */
    companion object {
        const val TYPE_ORDER_TAOBAO = 0
        const val TYPE_ORDER_JD = 2

        const val TYPE_ORDER_MINE = 1
        const val TYPE_ORDER_FAN = 2
        const val TYPE_ORDER_PDD = 1

        //所有订单
        const val TYPE_ORDER_STATUE_ALL = 0

        //已付款
        const val TYPE_ORDER_STATUE_PAID = 1
        //已结算
        const val TYPE_ORDER_STATUE_SETTLED = 2
        //已失效
        const val TYPE_ORDER_STATUE_EXPIRED = 3

    }

    /**
     * Built in initView, so the calendar click can only show it after that has run.
     */
    private lateinit var pvTime: TimePickerView

    private val conTitleBar by ViewIdDelegate<ConstraintLayout>(R.id.conTitleBar)
    private val ivBack by ViewIdDelegate<AppCompatImageView>(R.id.ivBack)

    val tvMineOrder by ViewIdDelegate<TextView>(R.id.tvMineOrder)
    val tvFansOrder by ViewIdDelegate<TextView>(R.id.tvFansOrder)

    val tvCalendar by ViewIdDelegate<TextViewPlus>(R.id.tvCalendar)

    private val viewPagerOrderType by ViewIdDelegate<ViewPager>(R.id.viewPagerOrderType)

    /**
     * Index 0 holds the mine page and index 1 the fans page; the tab clicks and PageChangeListener
     * rely on this order.
     */
    @JvmField
    val fragments = arrayListOf<OrderTypeFragment>()

    /**
     * Starts at the current time and is replaced whenever the picker reports a choice.
     */
    var currentDate = ObservableField(Date())

    private lateinit var mineFragment: OrderTypeFragment
    private lateinit var fansFragment: OrderTypeFragment

    /**
     * Clears both tabs first, so exactly one stays selected when the argument is one of them.
     */
    fun bindSelector(selectorTextView: View) {
        tvMineOrder.isSelected = false
        tvFansOrder.isSelected = false

        selectorTextView.isSelected = true
    }

    private fun initView() {
        setStateTextColor(true)

        ivBack.setOnClickListener {
            onBackPressed()
        }

        // The picker range starts three months back, so if today is in May, the earliest month
        // offered is February.
        val startDate = Calendar.getInstance().apply {
            add(Calendar.MONTH, -3)
        }

        val endDate = Calendar.getInstance()
        pvTime = TimePickerBuilder(this, TimeSelectListener(this)).apply {
            //年月日时分秒 的显示与否
            setType(booleanArrayOf(true, true, false, false, false, false))
            setCyclic(true)
            setCenterLabel(true)
            setCyclic(false)
            setRangeDate(startDate, endDate)
            setContentTextSize(Gravity.BOTTOM)
        }.build()

        tvCalendar.setOnClickListener {
            pvTime.show()
        }

        viewPagerOrderType.adapter = OrderPagerAdapter2(this, this.supportFragmentManager)

        // Setting currentItem also fires onPageSelected, which selects the same tab again, so the
        // two calls agree.
        tvMineOrder.setOnClickListener {
            bindSelector(tvMineOrder)
            viewPagerOrderType.currentItem = 0
        }

        tvFansOrder.setOnClickListener {
            bindSelector(tvFansOrder)
            viewPagerOrderType.currentItem = 1
        }

        viewPagerOrderType.addOnPageChangeListener(PageChangeListener(this))
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // Defaults to 0 when the extra is missing; 0 matches TYPE_ORDER_TAOBAO.
        val orderShopName = intent.getIntExtra("orderShopName", 0)
        // The second arguments 1 and 2 equal TYPE_ORDER_MINE and TYPE_ORDER_FAN.
        mineFragment = OrderTypeFragment.newInstance(orderShopName, 1)
        fansFragment = OrderTypeFragment.newInstance(orderShopName, 2)

        fragments.add(mineFragment)
        fragments.add(fansFragment)

        initView()

        bindSelector(tvMineOrder)

        viewPagerOrderType.currentItem = 0

        // With the limit at 2, both pages are kept alive and are not rebuilt when switching.
        viewPagerOrderType.offscreenPageLimit = fragments.size

        // Date.month is zero-based, so March yields 2 and is shown as 3月.
        tvCalendar.text = "${currentDate.get()!!.month+1}月"
    }

    override fun getResId(): Int = R.layout.activity_personal_order
}
