/*
 * Builds the VIP screen as one RecyclerView split into five stacked sections, fed from a lazily
 * created VipModel. initView calls setupAdapters, which sets up a shared view pool, a
 * VirtualLayoutManager and a DelegateAdapter holding the section adapters in display order.
 * Visibility drives the data loads. The first visible moment loads user info, common config, right
 * goods and subordinates, and each later un-hiding reloads all but subordinates. An
 * "action_pay_finish" broadcast reloads user info alone.
 */
package com.cyvilor.taoke.module.vip

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.module.vlayout.VipDetailAdapter
import com.cyvilor.taoke.module.vlayout.VipRightListAdapter
import com.cyvilor.taoke.module.vlayout.VipUserHeadAdapter
import com.cyvilor.taoke.widget.AnalyticsFragment
import com.cyvilor.taoke.widget.banner.BannerAdapter
import io.github.evnevan.android.ext.a
import kotlinx.android.synthetic.main.fragment_vip.*

class VipFragment : AnalyticsFragment<ViewDataBinding>() {

    val model: VipModel by lazy {
        VipModelProvider(this)()
    }

    private fun setupAdapters() {
        val viewPool = RecyclerView.RecycledViewPool()
        // View types 0 to 5, 512 and 532 each keep up to 10 recycled views; the pool is attached
        // to recyclerView before the adapter is set.
        viewPool.setMaxRecycledViews(0, 10)
        viewPool.setMaxRecycledViews(1, 10)
        viewPool.setMaxRecycledViews(2, 10)
        viewPool.setMaxRecycledViews(512, 10)
        viewPool.setMaxRecycledViews(532, 10)
        viewPool.setMaxRecycledViews(3, 10)
        viewPool.setMaxRecycledViews(4, 10)
        viewPool.setMaxRecycledViews(5, 10)

        val layoutManager = VirtualLayoutManager(requireContext())
        val delegateAdapter = DelegateAdapter(layoutManager, false)

        val list = ArrayList<DelegateAdapter.Adapter<*>>()
        list.add(VipUserHeadAdapter(requireContext(), model))
        list.add(VipDetailAdapter(model.userInfo, model.commonConfig))
        list.add(UserTypeAdapter(requireContext(), model))
        list.add(
            BannerAdapter(
                requireContext(),
                model.sections,
                4.68f,
                12.a(),
                12.a(),
                12.a(),
                12.a()
            )
        )
        list.add(VipRightListAdapter(requireContext(), model, recyclerView))

        recyclerView.setRecycledViewPool(viewPool)

        // The list order is the on-screen order: user head, detail, user type, banner, then the
        // rights list.
        delegateAdapter.addAdapters(list.toList())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = delegateAdapter

        BroadcastEventBus(this).register("action_pay_finish")
            .subscribe {
                model.loadUserInfo()
            }
    }

    // Runs on both show and hide, but only the shown case reloads; loadSubordinates is left to
    // onFirstVisible.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            model.loadUserInfo()
            model.loadCommonConfig()
            model.loadRightGoods()
        }
    }

    override fun initView(contentView: View, savedInstanceState: Bundle?) {
        setStatusTextColor(false)
        setupAdapters()
    }

    override fun onFirstVisible(contentView: View?) {
        super.onFirstVisible(contentView)

        model.loadUserInfo()
        model.loadCommonConfig()
        model.loadRightGoods()
        model.loadSubordinates()
    }

    override fun getLayoutId(): Int = R.layout.fragment_vip
}
