/*
 * Shows one community tab as a refreshable list whose content depends on the "mode" argument:
 * course, hot_style or material. initView builds the page-state views, passes the arguments to
 * CommunityItemModel, gives creator the adapters for that mode and attaches it to the list and
 * refresh layout. onFirstVisible then starts the first load through model.onLoad. Broadcasts
 * update share counts or scroll the visible list to the top, and analytics page timing also
 * follows the mode.
 */
package com.cyvilor.taoke.module.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.module.vlayout.CommunityCourseAdapter
import com.cyvilor.taoke.module.vlayout.CommunityListAdapter
import com.cyvilor.taoke.module.vlayout.DividerAdapter
import com.cyvilor.taoke.module.vlayout.HotStyleDelegate
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.cyvilor.taoke.widget.banner.BannerAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import io.github.evnevan.android.adapter.i_2
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.ext.d_2
import io.github.evnevan.android.widget.PageStateLayout

abstract class CommunityBaseFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Assigned in initView and read by onFirstVisible and the refresh actions, so those must not
     * run before initView.
     */
    private lateinit var creator: i_2

    val recyclerView: RecyclerView by b_2(2131297001)
    val refreshLayout: SmartRefreshLayout by b_2(2131297004)
    val pageStateLayout: PageStateLayout by b_2(2131296967)

    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProviders, so
     * the lifecycle callbacks, initView and the adapters all share one instance.
     */
    val model: CommunityItemModel by lazy {
        ViewModelProviders.of(this, d_2(this)).get(CommunityItemModel::class.java)
    }

    /**
     * Ends the analytics page that onResume started for the same mode; a mode outside the three
     * values records nothing.
     */
    override fun onPause() {
        super.onPause()
        when (model.mode) {
            "course" -> MobclickAgent.onPageEnd("社区-商学院")
            "hot_style" -> MobclickAgent.onPageEnd("社区-爆款推荐")
            "material" -> MobclickAgent.onPageEnd("社区-宣传素材")
        }
    }

    /**
     * Starts analytics page timing named after the current mode, paired with onPageEnd in onPause.
     */
    override fun onResume() {
        super.onResume()
        when (model.mode) {
            "course" -> MobclickAgent.onPageStart("社区-商学院")
            "hot_style" -> MobclickAgent.onPageStart("社区-爆款推荐")
            "material" -> MobclickAgent.onPageStart("社区-宣传素材")
        }
    }

    override fun initView(container: View, bundle: Bundle?) {
        // Each state view is inflated without being attached, hidden, registered with
        // pageStateLayout and then added as a child, so it stays out of sight at first.
        val loadingView =
            LayoutInflater.from(requireContext()).inflate(R.layout.include_loading_layout, pageStateLayout, false)
        loadingView.visibility = View.GONE
        pageStateLayout.setMLoadingView(loadingView)
        pageStateLayout.addView(loadingView)
        val networkErrorView =
            LayoutInflater.from(requireContext()).inflate(R.layout.include_network_error, pageStateLayout, false)
        networkErrorView.visibility = View.GONE
        pageStateLayout.setMNoNetwork(networkErrorView)
        pageStateLayout.addView(networkErrorView)
        val emptyData =
            LayoutInflater.from(requireContext()).inflate(R.layout.include_empty_data, pageStateLayout, false)
        emptyData.visibility = View.GONE
        pageStateLayout.setMNoDataView(emptyData)
        pageStateLayout.addView(emptyData)
        // The network error view doubles as the load error view
        pageStateLayout.setMLoadError(networkErrorView)
        // Needs the arguments Bundle that the factory methods below set; if a fragment has no
        // arguments, the !! throws.
        model.initialize(arguments!!, pageStateLayout)

        pageStateLayout.bindPageLayoutRefreshAction(model.pageState) {
            creator.b().b().c()
            model.onLoad(creator.b(), creator.b().b())
        }

        // The same pool goes to the RecyclerView and to each adapter that takes a pool argument.
        val pool = RecyclerView.RecycledViewPool()
        recyclerView.setRecycledViewPool(pool)

        val creator = j.b.a(applicationContext).apply {
            a(34, 10)
            a(10001, 1)
        }
        // Copies the local into the field, because the local name shadows the field inside this
        // method.
        this@CommunityBaseFragment.creator = creator

        // Only the matching branch adds content adapters; any other mode adds none before creator
        // is attached.
        when (model.mode) {
            "course" -> {
                creator.a(
                    BannerAdapter(
                        requireContext(),
                        model.sectionList,
                        3.5f,
                        a_2.a(12),
                        a_2.a(2),
                        a_2.a(8),
                        a_2.a(8),
                        true
                    )
                )
                creator.a(DividerAdapter())
                creator.a(
                    CommunityCourseAdapter(
                        pool,
                        model.courseList,
                        model,
                        requireActivity()
                    )
                )
                creator.a(3, 1)
                creator.a(4, 10)
            }
            "hot_style" -> {
                val hotStyleAdapter = HotStyleDelegate(pool, requireContext(), requireFragmentManager(), model.hotStyleList)
                creator.a(hotStyleAdapter)

                val receiver = BroadcastEventBus(this).register("com.cyvilor.taoke.action_refresh_community_share_count")
                // Finds the first item whose projectId equals the intent's projectId extra and
                // adds one to its count, which is stored as a string ("7" becomes "8"), then
                // redraws only that row; if nothing matches, nothing changes.
                receiver.subscribe { intent ->
                    val productId = intent.getStringExtra("projectId")
                    var position = -1
                    for ((index, info) in model.hotStyleList.withIndex()) {
                        if (info.projectId == productId) {
                            position = index
                            break
                        }
                    }

                    // Bump the share count of the shared item
                    if (position != -1) {
                        val info = model.hotStyleList[position]
                        info.shareCount = (info.shareCount.toInt() + 1).toString()
                        hotStyleAdapter.notifyItemChanged(position)
                    }
                }
            }
            "material" -> {
                val listAdapter = CommunityListAdapter(pool, requireContext(), requireFragmentManager(), model.materialList)
                creator.a(listAdapter)

                val receiver = BroadcastEventBus(this).register("com.cyvilor.taoke.action_refresh_community_share_count")
                // Same share-count update as the hot-style branch, applied to materialList and its
                // adapter.
                receiver.subscribe { intent ->
                    val productId = intent.getStringExtra("projectId")
                    var position = -1
                    for ((index, info) in model.materialList.withIndex()) {
                        if (info.projectId == productId) {
                            position = index
                            break
                        }
                    }

                    // Bump the share count of the shared item
                    if (position != -1) {
                        val info = model.materialList[position]
                        info.shareCount = (info.shareCount.toInt() + 1).toString()
                        listAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
        // Called only after every adapter for the mode has been added.
        creator.b(model)
        creator.a(recyclerView, refreshLayout)
        BroadcastEventBus(this)
            .register("action_community_fragment_double_click")
            .subscribe { intent ->
                when (intent.action) {
                    "action_community_fragment_double_click" -> {
                        // All three tabs receive this broadcast, and only the one that is added
                        // and marked visible to the user scrolls back to the top.
                        if (isAdded && userVisibleHint) {
                            recyclerView.smoothScrollToPosition(0)
                        }
                    }
                }
            }
        creator.b().b().c()
        pageStateLayout.bindPageLayoutRefreshAction(model.pageState) {
            model.onLoad(creator.b(), creator.b().b())
        }
    }

    /**
     * Starts the first load when the page first becomes visible, using objects from creator, so
     * initView must already have run.
     */
    override fun onFirstVisible(view: View?) {
        super.onFirstVisible(view)
        model.onLoad(
            creator.b(),
            creator.b().b()
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each factory stores the mode in the Bundle that initView passes to model.initialize. The
     * mode is put into the Bundle after the Bundle is set as arguments, which works because the
     * fragment holds that same Bundle object.
     */
    companion object CommunityFragmentFactory {

        @JvmStatic
        fun createCourseFragment(): CommunityBaseFragment {
            val fragment = CommunityCourseFragment()
            val args = Bundle()
            fragment.arguments = args
            args.putString("mode", "course")
            return fragment
        }

        @JvmStatic
        fun createHotStyleFragment(): CommunityBaseFragment {
            val fragment = CommunityListFragment()
            val args = Bundle()
            fragment.arguments = args
            args.putString("mode", "hot_style")
            return fragment
        }

        @JvmStatic
        fun createMaterialFragment(): CommunityBaseFragment {
            val fragment = CommunityListFragment()
            val args = Bundle()
            fragment.arguments = args
            args.putString("mode", "material")
            return fragment
        }
    }
}
