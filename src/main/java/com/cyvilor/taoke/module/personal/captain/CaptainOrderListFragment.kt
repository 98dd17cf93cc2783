/*
 * Shows one order-status tab of a captain's orders as a paged list with pull-to-refresh and
 * load-more. The status comes from the "orderStatus" argument and is passed to CaptainOrderModel,
 * which owns the order list, the page state and the load callback. ListCreator connects the
 * adapter, that callback and load-more to the RecyclerView and refresh layout. initView must run
 * setupAdapter before bindListeners, and `creator` must be assigned before any load. Loads happen
 * on first visibility, on a page-state retry, and when the host CaptainOrderActivity's month
 * differs from the one stored in the model.
 */
package com.cyvilor.taoke.module.personal.captain

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.CaptainOrderAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.ListCreator
import io.github.evnevan.android.ext.ViewIdDelegate
import io.github.evnevan.android.widget.PageStateLayout
import java.util.Calendar

class CaptainOrderListFragment : BaseBindingFragment<ViewDataBinding>() {

    private lateinit var adapter: CaptainOrderAdapter
    /**
     * Assigned in setupAdapter. Every load path reads its controller and pager, so they all depend
     * on initView having run first.
     */
    lateinit var creator: ListCreator

    private val pageStateLayout: PageStateLayout by ViewIdDelegate<PageStateLayout>(R.id.pageStateLayout)
    private val refreshLayout: SmartRefreshLayout by ViewIdDelegate<SmartRefreshLayout>(R.id.refreshLayout)
    val recyclerView: RecyclerView by ViewIdDelegate<RecyclerView>(R.id.recyclerView)
    private val root: ConstraintLayout by ViewIdDelegate<ConstraintLayout>(R.id.root)

    /**
     * Scoped to this fragment instance, so each status tab keeps its own model and list.
     */
    val model: CaptainOrderModel by lazy {
        ViewModelProviders.of(this, io.github.evnevan.android.ext.ViewModelFactory(this)).get(CaptainOrderModel::class.java)
    }

    private fun setupAdapter() {
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ui_undefined_F4F4F4))

        // Throws if the fragment was built without newInstance, because the arguments are then
        // null.
        val page = arguments!!.getInt("orderStatus")
        model.setPage(page)
        model.bindPageState(pageStateLayout)
        // The retry action resets the pager before loading. This makes a retry start again from
        // the first page instead of continuing from the last page reached.
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable) {
            creator.loadController.pager.reset()
            model.loadCallback.onLoad(creator.loadController, creator.loadController.pager)
        }
        adapter = CaptainOrderAdapter(requireContext(), model.orderList)
        val build = ListCreator.with(applicationContext).apply {
            addAdapter(adapter)
            setOnLoadListener(model.loadCallback)
            enableLoadMore()
            setMaxRecycledViews(261, 8)
            setMaxRecycledViews(10001, 1)
        }
        // Stored before binding, because the retry action and the visibility reloads go through
        // `creator`.
        creator = build
        build.bind(recyclerView, refreshLayout)
        recyclerView.addItemDecoration(SpacingItemDecoration())
    }

    private fun bindListeners() {
        model.loading.addOnPropertyChangedCallback(LoadingChangeCallback(this))
        val activity = requireActivity()
        // Date and keyword observers are registered only under CaptainOrderActivity. In any other
        // host, the list never reacts to those values.
        if (activity is CaptainOrderActivity) {
            activity.currentDate.addOnPropertyChangedCallback(DateChangeCallback(this, activity))
            activity.keyWord.addOnPropertyChangedCallback(KeyWordChangeCallback(this, activity))
        }
    }

    override fun onFirstVisible(rootView: View?) {
        super.onFirstVisible(rootView)
        // The first load waits until the tab is first visible, so tabs that have not been shown do
        // not request data.
        model.loadCallback.onLoad(creator.loadController, creator.loadController.pager)
    }

    override fun getLayoutId(): Int = R.layout.fragment_captaion_order_list

    override fun initView(container: View, savedInstanceState: Bundle?) {
        setupAdapter()
        bindListeners()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isAdded guard keeps requireActivity from throwing when the visibility hint arrives
        // before the fragment is attached.
        if (isVisibleToUser && isAdded) {
            val activity = requireActivity()
            if (activity is CaptainOrderActivity) {
                val preferCal = Calendar.getInstance().apply {
                    time = model.date
                }
                val activityCal = Calendar.getInstance().apply {
                    time = activity.currentDate.get()!!
                }
                val anInt = preferCal.get(Calendar.YEAR)
                val activityAnInt = activityCal.get(Calendar.YEAR)
                val anInt1 = preferCal.get(Calendar.MONDAY)
                val activityAnInt1 = activityCal.get(Calendar.MONDAY)
                // Reload when the activity's month differs from the one this list was loaded for
                if (anInt != activityAnInt || anInt1 != activityAnInt1) {
                    // Storing the new date first means later visibility changes within the same
                    // month and year do not trigger another reload.
                    model.date = activity.currentDate.get()!!
                    creator.loadController.pager.reset()
                    model.loadCallback.onLoad(creator.loadController, creator.loadController.pager)
                }
            }
        }
    }

    companion object {
        /**
         * Stores the status under the same "orderStatus" key that setupAdapter reads back.
         */
        fun newInstance(orderStatus: Int): CaptainOrderListFragment {
            val bundle = Bundle()
            val fragment = CaptainOrderListFragment()
            bundle.putInt("orderStatus", orderStatus)
            fragment.arguments = bundle
            return fragment
        }
    }
}
