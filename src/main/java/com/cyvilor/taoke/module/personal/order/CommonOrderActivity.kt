/*
 * Shows a filterable order list. A segment tab picks personal or team orders, two tab rows pick
 * platform and status, and two date pickers bound a range within the last three months. Each
 * control passes its choice through a listener object into CommonOrderModel, whose LiveData fields
 * are observed back by matching observer classes. initVariables builds the views first, then binds
 * the page state layout and observers, wires the list, picks the first order type from the
 * launching intent and only then starts a refresh.
 */
package com.cyvilor.taoke.module.personal.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.CommonOrderAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.utilities.setLoadErrorLayout
import com.cyvilor.taoke.utilities.setLoadingLayout
import com.cyvilor.taoke.utilities.setNoDataLayout
import com.cyvilor.taoke.utilities.setNoNetworkLayout
import com.flyco.tablayout.SegmentTabLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout
import java.util.Calendar

class CommonOrderActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    /**
     * Created on first access and scoped to this activity through ViewModelProviders, so the same
     * instance survives configuration changes; initView is its first user.
     */
    val model: CommonOrderModel by lazy { ViewModelProviders.of(this, io.github.evnevan.android.ext.ViewModelFactory(this)).get(CommonOrderModel::class.java) }

    private fun initView() {

        // Load error and no data share the empty-order layout, so a failed load looks the same as
        // an empty result.
        pageStateLayout.run {
            setLoadErrorLayout(this@CommonOrderActivity, R.layout.include_empty_order)
            setNoDataLayout(this@CommonOrderActivity, R.layout.include_empty_order)
            setNoNetworkLayout(this@CommonOrderActivity, R.layout.include_network_error)
            setLoadingLayout(this@CommonOrderActivity, R.layout.include_loading_layout)
        }

        recyclerView.run {
            addItemDecoration(SpaceItemDecoration())
            setBackgroundColor(Color.parseColor("#F2F2F5"))
        }

        // Pads the status bar holder by the system top inset so content starts below the status
        // bar; the insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(statusBar) { view, insets ->
            view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
            insets
        }

        setStateTextColor(true)

        // Tab positions follow the order of the model's name lists.
        tabLayout.setTabData(model.orderTypeNames)

        model.platformNames.forEach {
            tabLayoutPlat.addTab(tabLayoutPlat.newTab().apply {
                setText(it)
            })
        }

        model.statusNames.forEach {
            tabOrderStatus.addTab(tabOrderStatus.newTab().apply {

                setText(it)
            })
        }

        // Listeners are attached only after the tabs exist, so the automatic selection of the
        // first added tab does not reach them.
        tabLayout.setOnTabSelectListener(OrderTypeTabListener(this))

        tabLayoutPlat.addOnTabSelectedListener(PlatTabListener(this))

        tabOrderStatus.addOnTabSelectedListener(CommonOrderTabSelectedListener(this))

        // Dates can be picked from three months ago up to today
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.MONTH, -3)
        val endDate = Calendar.getInstance()

        // Shows year, month and day only, with no wrap-around, limited to the same three-month
        // window as the other picker.
        val endPickerView = com.bigkoo.pickerview.builder.TimePickerBuilder(this, OrderEndDateListener(this))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCyclic(false)
                .setCenterLabel(true)
                .setRangeDate(startDate, endDate)
                .setContentTextSize(80)
                .build()

        val startPickerView = com.bigkoo.pickerview.builder.TimePickerBuilder(this, OrderStartDateListener(this))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCyclic(false)
                .setCenterLabel(true)
                .setRangeDate(startDate, endDate)
                .setContentTextSize(80)
                .build()

        ivStartDate.setOnClickListener {
            endPickerView.show()
        }

        ivEndDate.setOnClickListener {
            startPickerView.show()
        }

        bgTime1.setOnClickListener {
            endPickerView.show()
        }

        bgTime2.setOnClickListener {
            startPickerView.show()
        }

    }

    private fun subscribeOnUI() {
        // Each observer is tied to this activity's lifecycle; they are registered before
        // initVariables sets orderTypeData, so that first value is delivered to them.
        model.orderTypeData.observe(this, CommonOrderConditionObserver(this))
        model.platformData.observe(this, CommonOrderFilterObserver(this))
        model.statusData.observe(this, CommonOrderQueryObserver(this))
        model.startDate.observe(this, CommonOrderStartDateObserver(this))
        model.endDate.observe(this, CommonOrderEndDateObserver(this))
    }

    /**
     * Hides the soft keyboard before closing so it does not stay on screen.
     */
    override fun finish() {
        hideKeyboard()
        super.finish()
    }

    /**
     * Assigned in initVariables; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var creator: j

    override fun getResId(): Int = R.layout.activity_common_order

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()

        model.bindPageStateLayout(pageStateLayout)
        subscribeOnUI()

        this.creator = j.b.a(applicationContext).apply {
            a(CommonOrderAdapter(this@CommonOrderActivity, model))
            b(model)
            a(recyclerView, refreshLayout)
        }

        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable, OrderLoadAction(this))

        // A missing extra counts as personal and selects tab 0; any other value, for example
        // "team" or "agent", selects tab 1 and the team order type.
        if (intent.getStringExtra("userType") ?: "personal" == "personal") {
            tabLayout.currentTab = 0
            model.orderTypeData.setValue("personal")
        } else {
            tabLayout.currentTab = 1
            model.orderTypeData.setValue("team")
        }

        // Runs last so the first load starts with the order type already set.
        refreshLayout.autoRefresh()
    }

    val tabLayoutPlat: TabLayout by b_2(R.id.tabLayoutPlat)

    val tabLayout: SegmentTabLayout by b_2(R.id.tabLayout)

    val tabOrderStatus: TabLayout by b_2(R.id.tabOrderStatus)

    val statusBar: FrameLayout by b_2(R.id.statusBar)

    private val refreshLayout: SmartRefreshLayout by b_2(R.id.refreshLayout)

    private val pageStateLayout: PageStateLayout by b_2(R.id.pageStateLayout)

    private val recyclerView: RecyclerView by b_2(R.id.recyclerView)

    private val ivStartDate: AppCompatImageView by b_2(R.id.ivStartDate)

    private val ivEndDate: AppCompatImageView by b_2(R.id.ivEndDate)

    /**
     * Internal rather than private, so other classes in the module can reach these date labels.
     */
    internal val tvStartDate: TextView by b_2(R.id.tvStartDate)

    internal val tvEndDate: TextView by b_2(R.id.tvEndDate)

    private val bgTime1: View by b_2(R.id.bgTime1)

    private val bgTime2: View by b_2(R.id.bgTime2)
}
