/*
 * Shows the list of beginner guide items loaded from CommunityApi.getBeginnerGuides. initVariables
 * must run first: it puts hidden loading, no-network and empty views into pageStateLayout and
 * wires the list holder to listData, the load-more adapter, this activity, recyclerView and
 * refreshLayout. It then creates pageStateObservable in the LOADING state, binds the refresh
 * action, and starts the first load. onLoad sends each result to BeginnerGuideListObserver
 * together with the holder's adapters.
 */
package com.cyvilor.taoke.module.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.community.BeginnerGuideItem
import com.cyvilor.taoke.captain.CommunityApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.vlayout.BeeLoadMoreAdapter
import com.cyvilor.taoke.module.vlayout.BeginnerGuideAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.c_2
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2

@StatusColor(isDarkMode = true, isFitSystem = true, isTrans = true)
class BeginnerGuideActivity : AbstractSwipeBackActivity<ViewDataBinding>(), io.github.evnevan.android.c.c_2 {

    /**
     * Created on first use, which is the first onLoad call.
     */
    private val beginnerService: CommunityApi by lazy(ApiServiceProviderE)

    override fun getResId(): Int = R.layout.activity_beginner_guide

    /**
     * Shared with BeginnerGuideAdapter, and changes are compared with BeginnerGuideDiffCallback.
     */
    val listData = io.github.evnevan.android.a.b_2<BeginnerGuideItem>(BeginnerGuideDiffCallback())

    /**
     * Assigned in initVariables, so reading it before then throws.
     */
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

    override fun initVariables(savedInstanceState: Bundle?) {
        // 初始化PageStateLayout
        val loadingView = LayoutInflater.from(c_2.a())
                .inflate(R.layout.include_loading_layout, pageStateLayout, false)
                .apply {
                    // Each state view starts hidden, and the page state decides which one appears.
                    visibility = View.GONE
                }

        pageStateLayout.mLoadingView = loadingView
        pageStateLayout.addView(loadingView)

        val noNetworkView = LayoutInflater.from(c_2.a())
                .inflate(R.layout.include_network_error, pageStateLayout, false)
                .apply {
                    visibility = View.GONE
                }
        pageStateLayout.mNoNetwork = noNetworkView
        pageStateLayout.addView(noNetworkView)


        val emptyView = LayoutInflater.from(c_2.a())
                .inflate(R.layout.include_empty_data, pageStateLayout, false)
                .apply {
                    visibility = View.GONE
                }
        pageStateLayout.mNoDataView = emptyView
        pageStateLayout.addView(emptyView)

        // A load error reuses the no-network view, so both states show the same layout.
        pageStateLayout.mLoadError = noNetworkView

        val holder = j.a(c_2.a())
        holder.run {
            a(BeginnerGuideAdapter(supportFragmentManager, listData))
            b(BeeLoadMoreAdapter::class.java)
            d()
            e()
            // The activity itself is handed to the holder here.
            b(this@BeginnerGuideActivity)
            a(recyclerView, refreshLayout)
        }

        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, e_2.LOADING)

        pageStateLayout.bindPageLayoutRefreshAction(pageStateObservable, BeginnerGuideLoadAction(this@BeginnerGuideActivity, holder))
        // The first load starts at once with the holder's adapters and pager instead of waiting
        // for a pull-to-refresh.
        onLoad(holder.b(), holder.b().b())
    }

    override fun onLoad(adapters: f_2, pager: io.github.evnevan.android.c.b_2) {
        // commonCompose is given this activity, and the observer receives the adapters it fills.
        beginnerService.getBeginnerGuides()
                .compose(NetworkServiceProvider.commonCompose(this))
                .subscribe(BeginnerGuideListObserver(this, adapters))
    }

    /**
     * These three views are looked up by id through delegates, and initVariables uses them.
     */
    val recyclerView: RecyclerView
            by  io.github.evnevan.android.ext.b_2(R.id.recyclerView)

    val pageStateLayout: PageStateLayout
            by  io.github.evnevan.android.ext.b_2(R.id.pageState)

    val refreshLayout: SmartRefreshLayout
            by  io.github.evnevan.android.ext.b_2(R.id.refreshLayout)

}
