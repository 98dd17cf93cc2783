/*
 * Fetches and shows performance statistics for a period picked from three tabs: today, this week
 * or this month. initVariables puts the page state layout into LOADING, binds
 * CaptainPerformanceRequest as its refresh action, then calls initView, which selects Today and
 * fires the first request. Each tab tap goes through setTimeSelector, which recolors the tabs and
 * calls requestCaptainPerformance with type 1, 2 or 3. That request passes through the shared
 * network compose and hands its result to PerformanceCallback, while bindView copies one
 * CaptainPerformanceEntity into the text views.
 */
package com.cyvilor.taoke.module.personal.captain

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.CaptainPerformanceEntity
import com.cyvilor.taoke.captain.CaptainRepository
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout

@StatusColor(isDarkMode = true, value = R.color.ui_colorWhite, isTrans = true, isFitSystem = true)
class SalesPerformanceActivity : AbstractSwipeBackActivity<ViewDataBinding>(), View.OnClickListener {

    /**
     * Built from RepositoryProvider on first access, which is the first statistics request.
     */
    private val programRepository by lazy(RepositoryProvider)

    private val titleBar: UITitleBar by b_2(R.id.titleBar)
    private val tvTimeLimit: TextView by b_2(R.id.tvTimeLimit)
    private val layoutTimeSelector: LinearLayout by b_2(R.id.layout_time_selector)
    private val tvSales: TextView by b_2(R.id.tvSales)
    private val tvOrderCount: TextView by b_2(R.id.tvOrderCount)
    private val tvCommission: TextView by b_2(R.id.tvCommission)
    private val tvNewMember: TextView by b_2(R.id.tvNewMember)
    private val tvBalance: TextView by b_2(R.id.tvBalance)
    private val tvPendingCommission: TextView by b_2(R.id.tvPendingCommission)
    private val tvCumulativeCommission: TextView by b_2(R.id.tvCumulativeCommission)
    private val tvSalesDetails: TextView by b_2(R.id.tvSalesDetails)
    private val tvPrice: TextView by b_2(R.id.tvPrice)
    private val tvCumulativeSales: TextView by b_2(R.id.tvCumulativeSales)
    private val tvCumulativeOrder: TextView by b_2(R.id.tvCumulativeOrder)
    private val tvMemberExp: TextView by b_2(R.id.tvMemberExp)
    private val tvActiveMember: TextView by b_2(R.id.tvActiveMember)
    private val tvCumulativeMember: TextView by b_2(R.id.tvCumulativeMember)
    private val tvToday: TextView by b_2(R.id.tvToday)
    private val tvWeek: TextView by b_2(R.id.tvWeek)
    private val tvMonth: TextView by b_2(R.id.tvMonth)
    private val pageStateLayout: PageStateLayout by b_2(R.id.pageStateLayout)

    /**
     * Lateinit; reading it before initVariables assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

    internal fun bindView(data: CaptainPerformanceEntity) {
        // Begin and end are joined by a tilde, so begin "A" and end "B" show "A~B".
        tvTimeLimit.text = data.statisticsBeginTime + "~" + data.statisticsEndTime
        tvSales.text = data.statisticsSalePrice
        tvOrderCount.text = data.statisticsOrderNum.toString()
        tvCommission.text = data.statisticsCommission
        tvNewMember.text = data.statisticsNewFans.toString()
        // From here money fields get a ¥ prefix by string concatenation; the period sales and
        // commission above are shown without one, and counts use toString.
        tvBalance.text = "¥" + data.balance
        tvPendingCommission.text = "¥" + data.noSettlementCommission
        tvCumulativeCommission.text = "¥" + data.commission
        tvPrice.text = "¥" + data.guestUnitPrice
        tvCumulativeSales.text = "¥" + data.salePrice
        tvCumulativeOrder.text = data.orderNum.toString()
        tvActiveMember.text = data.statisticsActiveFans.toString()
        tvCumulativeMember.text = data.fans.toString()
    }

    private fun initView() {
        setTimeSelector(tvToday)
        tvToday.setOnClickListener(this)
        tvWeek.setOnClickListener(this)
        tvMonth.setOnClickListener(this)
    }

    override fun getResId(): Int = R.layout.activity_sales_performance

    override fun initVariables(savedInstanceState: Bundle?) {
        // Assigned before initView so it is already set when the first request starts.
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
        pageStateLayout.bindPageLayoutRefreshAction(pageStateObservable, CaptainPerformanceRequest(this))
        initView()
    }

    override fun onClick(v: View) {
        // Only the three tab views register this listener, so v is one of them.
        setTimeSelector(v)
    }


    /**
     * The type goes to getStatistics as the single pair "type" to type; the default 1 matches the
     * Today tab.
     */
    fun requestCaptainPerformance(type: Int = 1) {
        programRepository.getStatistics("type" to type)
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(PerformanceCallback(this))
    }

    //根据选定的条件进行相关数据请求（今日，本周，本月）
    private fun setTimeSelector(view: View) {

        // All tabs are reset to grey first so only the chosen one keeps the highlight color.
        tvToday.setTextColor(ContextCompat.getColor(this, R.color.ui_undefined_999999))
        tvWeek.setTextColor(ContextCompat.getColor(this, R.color.ui_undefined_999999))
        tvMonth.setTextColor(ContextCompat.getColor(this, R.color.ui_undefined_999999))

        // A view matching none of the tabs leaves all three grey and sends no request.
        when (view.id) {
            tvToday.id -> {
                tvToday.setTextColor(ContextCompat.getColor(this, R.color.ui_undefined_FD6480))
                requestCaptainPerformance(1)
            }
            tvWeek.id -> {
                tvWeek.setTextColor(ContextCompat.getColor(this, R.color.ui_undefined_FD6480))
                // Tapping Week, for example, leaves Today and Month grey, highlights Week and
                // requests type 2.
                requestCaptainPerformance(2)
            }
            tvMonth.id -> {
                tvMonth.setTextColor(ContextCompat.getColor(this, R.color.ui_undefined_FD6480))
                requestCaptainPerformance(3)
            }
        }
    }

}
