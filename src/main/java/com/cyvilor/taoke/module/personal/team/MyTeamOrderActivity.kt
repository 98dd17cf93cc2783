/*
 * Lists either the user's own orders or the team's orders; the team_order extra picks the title
 * and is passed to every child fragment. The upper tabs choose a platform, and the lower tabs,
 * bound to the ViewPager, choose one of five order states. The chosen platform, date and search
 * text live in LiveData fields, and the activity passes itself to the tab, search and date
 * listeners it registers. initVariables sets the defaults, then builds the pager, then attaches
 * the listeners.
 */
package com.cyvilor.taoke.module.personal.team

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.widget.UILineTitleBar
import com.google.android.material.tabs.TabLayout
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import java.util.Calendar
import java.util.Date

@StatusColor(isFitSystem = true, isDarkMode = true, isTrans = true, value = R.color.ui_colorWhite)
class MyTeamOrderActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    override fun getResId(): Int = R.layout.activity_my_team_order

    val tabLayout: TabLayout by io.github.evnevan.android.ext.b_2(R.id.tabLayout)

    val titleBar: UILineTitleBar by io.github.evnevan.android.ext.b_2(R.id.titleBar)

    val tabOrderStateLayout: TabLayout by io.github.evnevan.android.ext.b_2(R.id.tabOrderStateLayout)

    val viewPager: ViewPager by io.github.evnevan.android.ext.b_2(R.id.viewPager)

    /** 搜索订单 */
    val inputSearchOrder: EditText by io.github.evnevan.android.ext.b_2(R.id.inputSearchOrder)

    /** 关闭订单提示 */
    val ivClose: ImageView by io.github.evnevan.android.ext.b_2(R.id.ivClose)

    /** 订单提示 */
    val orderNoticeLayout: FrameLayout by io.github.evnevan.android.ext.b_2(R.id.orderNoticeLayout)

    override fun initVariables(savedInstanceState: Bundle?) {
        // postValue delivers the date later on the main thread. The DateTextObserver attached in
        // subscriberOnUI still receives it, because LiveData gives the latest value to each new
        // active observer.
        currentDate.postValue(Date())
        // Default platform; initViewPager overwrites it from the select_position extra.
        currentPlatform.value = "tb"

        initViewPager()

        subscriberOnUI()
    }


    /** 初始化ViewPager */
    private fun initViewPager() {
        // False when the extra is missing, which gives the own-orders title.
        val isTeam = intent.getBooleanExtra("team_order", false)
        if(isTeam){
            titleBar.setTitle("团队订单")
        }else{
            titleBar.setTitle("我的订单")
        }

        // Tab order must match the platform codes in the when below and in the array given to
        // MyTeamOrderTabListener: index 0 is tb, 1 is pdd, 2 is jd, 3 is 1688.
        tabLayout.addTab(tabLayout.newTab().setText("淘宝"))
        tabLayout.addTab(tabLayout.newTab().setText("拼多多"))
        tabLayout.addTab(tabLayout.newTab().setText("京东"))
        tabLayout.addTab(tabLayout.newTab().setText("自营"))

        val childTitles = arrayOf(
            "全部",
            "已付款",
            "已收货",
            "已结算",
            "已失效"
        )

        // Each fragment gets its state index as a string, matching the position of its title in
        // childTitles; for example, "2" goes with the third title.
        val fragmentLists = arrayOf(
            MyTeamOrderChildFragment.newInstance("0", isTeam),
            MyTeamOrderChildFragment.newInstance("1", isTeam),
            MyTeamOrderChildFragment.newInstance("2", isTeam),
            MyTeamOrderChildFragment.newInstance("3", isTeam),
            MyTeamOrderChildFragment.newInstance("4", isTeam)
        )
        // A limit of 5 on each side keeps all five pages alive, so switching state tabs does not
        // recreate fragments.
        viewPager.offscreenPageLimit = 5
        viewPager.adapter = MyTeamOrderPagerAdapter(
            this,
            fragments = fragmentLists,
            titles = childTitles,
            fragmentManager = supportFragmentManager
        )

        // Only the state tabs are bound to the pager; the platform tabs have no pages of their
        // own.
        tabOrderStateLayout.setupWithViewPager(viewPager)

        val selectPosition = intent.getIntExtra("select_position", 0)
        // A position outside the four tabs returns null, and then no tab is selected.
        tabLayout.getTabAt(selectPosition)?.select()

        // The tab listener is only attached later, in subscriberOnUI, so the select above does not
        // reach it and the platform has to be set here by hand. For example, select_position 2
        // gives jd, and any position outside 0 to 3 falls back to tb.
        when (selectPosition) {
            0 -> currentPlatform.value = "tb"
            1 -> currentPlatform.value = "pdd"
            2 -> currentPlatform.value = "jd"
            3 -> currentPlatform.value = "1688"
            else -> currentPlatform.value = "tb"
        }
    }

    val currentPlatform = MutableLiveData<String>()
    val currentDate = MutableLiveData<Date>()
    val searchOrderNo = MutableLiveData<String>()

    private fun subscriberOnUI() {
        tabLayout.addOnTabSelectedListener(
            MyTeamOrderTabListener(
                this,
                arrayOf(
                    "tb",
                    "pdd",
                    "jd",
                    "1688"
                )
            )
        )

        inputSearchOrder.setOnEditorActionListener(SearchOrderEditorListener(this))
        ivClose.setOnClickListener {
            val transition = Fade().apply {
                duration = 200
                addTarget(R.id.orderNoticeLayout)
            }
            // The fade is started on the parent so that the layout change caused by hiding the
            // notice is animated; only orderNoticeLayout is the fade's target.
            TransitionManager.beginDelayedTransition(orderNoticeLayout.parent as ViewGroup, transition)
            orderNoticeLayout.visibility = View.GONE
        }

        val drawable = ContextCompat.getDrawable(this, R.drawable.ui_ic_date)!!
        drawable.setBounds(0, 0, io.github.evnevan.android.ext.a_2.a(15), io.github.evnevan.android.ext.a_2.a(15))
        val tvTitle = titleBar.findViewById<TextView>(R.id.tvRightText)
        currentDate.observe(this, DateTextObserver(tvTitle, drawable))

        // The picker range runs from three months before today up to today; opened in May, it
        // reaches back to the same day in February.
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.MONTH, -3)
        val endDate = Calendar.getInstance()
        val pickerView = TimePickerBuilder(this, DateSelectListener(this))
            .apply {
                // Shows only the year and month wheels; day, hour, minute and second are hidden.
                setType(booleanArrayOf(true, true, false, false, false, false))
                setCyclic(false)
                setCenterLabel(true)
                setRangeDate(startDate, endDate)
                setContentTextSize(80)
            }.build()
        // The picker is built once here and reused on every tap of the right-hand title text.
        tvTitle.setOnClickListener {
            pickerView.show()
        }
    }

    override fun finish() {
        // Hides the soft keyboard before closing, so it is not left open when the search field has
        // focus.
        hideKeyboard(this)
        super.finish()
    }
}
