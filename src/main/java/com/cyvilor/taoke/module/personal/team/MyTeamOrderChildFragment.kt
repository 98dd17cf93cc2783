/*
 * Shows one filtered list of team orders inside MyTeamOrderActivity, whose LiveData holds the
 * shared platform, date and search filters. initView copies those filters into a fragment-scoped
 * model, wires adapter, model, list and refresh layout into creator, registers observers and
 * starts the first load. Date and search changes reload through autoRefresh; a platform change and
 * the page-state retry run the creator chain and model.onLoad directly.
 */
package com.cyvilor.taoke.module.personal.team

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.setNoDataLayout
import com.cyvilor.taoke.utilities.setLoadErrorLayout
import com.cyvilor.taoke.utilities.setLoadingLayout
import com.cyvilor.taoke.utilities.setNoNetworkLayout
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.ext.d_2
import io.github.evnevan.android.widget.PageStateLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyTeamOrderChildFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * PlatformObserver and the retry action read this, so it must be set before the view lifecycle
     * owner turns active.
     */
    lateinit var creator: j

    /**
     * Scoped to this fragment, so each child page keeps its own model.
     */
    private val modelLazy = lazy { androidx.lifecycle.ViewModelProviders.of(this, d_2(this)).get(MyTeamOrderModel::class.java) }

    val model: MyTeamOrderModel
        get() = modelLazy.value

    internal val refreshLayout  by b_2<MyTeamOrderChildFragment, SmartRefreshLayout>(R.id.refreshLayout)
    private val pageStateLayout  by b_2<MyTeamOrderChildFragment, PageStateLayout>(R.id.stateLayout)
    private val recyclerView  by b_2<MyTeamOrderChildFragment, RecyclerView>(R.id.recyclerView)

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_team_order
    }

    /**
     * Month granularity: all dates in one calendar month format to the same string.
     */
    internal val formatter = SimpleDateFormat("yyyy-MM", Locale.CHINESE)

    override fun initView(container: View, bundle: Bundle?) {
        // Throws unless the arguments hold state, as newInstance writes them.
        val state = arguments!!.getString("state")!!

        // Missing values fall back to tb, today and an empty search, so the model always gets all
        // three filters.
        val currentPlatform = ((requireActivity() as MyTeamOrderActivity).currentPlatform.getValue() ?: "tb") as String
        val currentDate = (requireActivity() as MyTeamOrderActivity).currentDate.getValue() ?: Date()
        val searthOrederNo = (requireActivity() as MyTeamOrderActivity).searchOrderNo.getValue() ?: ""

        // 空布局
        pageStateLayout.setNoDataLayout(requireContext(), R.layout.include_empty_order)
        // Load errors reuse the empty-order layout.
        pageStateLayout.setLoadErrorLayout(requireContext(), R.layout.include_empty_order)
        pageStateLayout.setNoNetworkLayout(requireContext(), R.layout.include_network_error)
        pageStateLayout.setLoadingLayout(requireContext(), R.layout.include_loading_layout)

        // The team flag picks the team's order list over the user's own; it must be set before the
        // adapter below reads it to decide whether detail clicks are disabled.
        model.setSearchMode(arguments!!.getBoolean("teamOrder", false))
        model.bindPageStateLayout(pageStateLayout)

        model.setState(state)
        model.platform = currentPlatform
        model.setDate(formatter.format(currentDate))
        model.setSearchOrderNo(searthOrederNo)

        // LiveData replays an already-set value to a new observer once active, so these may also
        // fire on start.
        observeFilters()

        creator = j.b.a(requireContext()).apply {
            // The search-mode flag is read once here; the adapter watches platform changes itself.
            a(MyTeamOrderAdapter(viewLifecycleOwner, model.getOrders(), (requireActivity() as MyTeamOrderActivity).currentPlatform, model.isSearchMode()))
            b(model)
            a(recyclerView, refreshLayout)
        }

        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable) {
            creator.b()
                .b()
                .c()

            model.onLoad(
                creator.b(),
                creator.b().b()
            )
        }
        // Starts the first load through the refresh layout, the route DateObserver and
        // SearchOrderNoObserver also use.
        refreshLayout.autoRefresh()
    }

    private fun observeFilters() {
        val act = requireActivity() as MyTeamOrderActivity

        act.currentPlatform.observe(viewLifecycleOwner, PlatformObserver(this))
        act.currentDate.observe(viewLifecycleOwner, DateObserver(this))
        act.searchOrderNo.observe(viewLifecycleOwner, SearchOrderNoObserver(this))
    }

    companion object {
        @JvmStatic
        fun newInstance(state: String, teamOrder: Boolean): MyTeamOrderChildFragment {
            return MyTeamOrderChildFragment().apply {
                arguments = Bundle().apply {
                    putString("state", state)
                    putBoolean("teamOrder", teamOrder)
                }
            }
        }
    }
}
