/*
 * Hosts the self-section screen: a search bar, a wave header, a category tab strip and a ViewPager
 * with one page per category. initView sizes the header views around the status bar height, binds
 * the page-state layout to the model and starts observing categories. Categories load the first
 * time the fragment becomes visible, or again from the page-state refresh action. Each change in
 * the model's category count refreshes the pager adapter and rebuilds the tab titles from
 * model.categories, so the tabs, the pages and the list stay in the same order.
 */
package com.cyvilor.taoke.module.self

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.cyvilor.taoke.widget.CustomTabLayout
import com.cyvilor.taoke.widget.WaveView
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.ext.d_2
import io.github.evnevan.android.widget.PageStateLayout

class SelfContainerFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Created on first access, so the first touch must come after the fragment is attached,
     * because requireContext() throws before that.
     */
    internal val model: SelfContainerModel by lazy {
        ViewModelProviders.of(this, d_2(requireContext(), this)).get(SelfContainerModel::class.java)
    }

    private val tvSearch: View by b_2(R.id.tvSearch)

    val waveView: WaveView by b_2(R.id.waveview)

    internal val tabLayout: CustomTabLayout by b_2(R.id.tabLayout)

    internal val viewPager: ViewPager by b_2(R.id.viewPager)

    internal val appBarLayout: AppBarLayout by b_2(R.id.appbar)

    internal val tvStatus: TextView by b_2(R.id.tvStatus)

    private val pageStateLayout: PageStateLayout by b_2(R.id.pageStateLayout)

    override fun getLayoutId(): Int
        = R.layout.fragment_self

    /**
     * 获取公共的TabLayout
     */
    val publicTabLayout: CustomTabLayout
        get() = tabLayout

    /**
     * 获取公共的WaveView
     */
    val publicWaveView: WaveView
        get() = waveView

    /**
     * bindListeners runs after the page-state binding, so its refresh action attaches to a layout
     * that is already bound to the model.
     */
    override fun initView(container: View, savedInstanceState: Bundle?) {
        initViews()

        model.bindPageStateLayout(this.pageStateLayout)
        observeTabs()

        bindListeners()
    }

    /**
     * Categories load here and not in initView, so the request waits until the page is first
     * shown.
     */
    override fun onFirstVisible(view: View?) {
        super.onFirstVisible(view)

        model.loadCategories()
    }

    private fun bindListeners() {
        tvSearch.setOnClickListener(SearchClickListener)

        // A refresh from the page-state layout runs the same category load as the first visit.
        pageStateLayout.bindPageLayoutRefreshAction(this.model.pageStateObservable) {
            model.loadCategories()
        }
    }

    //<editor-fold desc="界面逻辑">
    private fun initViews() {
        /* 顶部搜索框布局 */
        val layoutParams = tvSearch.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the search bar below the status bar by exactly its height.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(requireActivity())
        tvSearch.layoutParams = layoutParams

        /* 设置顶部WaveView高度 */
        val waveview = requireView().findViewById<WaveView>(R.id.waveview)
        val lp = waveview.layoutParams as FrameLayout.LayoutParams
        // The wave height is a_2.a(84) plus the status bar height, so the visible wave part keeps
        // the same size under the status bar.
        lp.height = a_2.a(84) + ImmersionBar.getStatusBarHeight(requireActivity())
        waveview.layoutParams = lp

        /* 设置状态栏文字颜色 */
        setStatusTextColor(false)

        /* 设置StatusLayout的高度 */
        val statusLayoutParams = tvStatus.layoutParams as ConstraintLayout.LayoutParams
        // tvStatus fills exactly the status bar strip.
        statusLayoutParams.height = ImmersionBar.getStatusBarHeight(requireActivity())
        tvStatus.layoutParams = statusLayoutParams

        /* 设置标题栏最小高度 */
        val title_bar = requireView().findViewById<ConstraintLayout>(R.id.title_bar)
        // The title bar cannot get shorter than the status bar height.
        title_bar.minimumHeight = ImmersionBar.getStatusBarHeight(requireActivity())
        appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))

        tabLayout.setOnTabSelectListener(TabSelectListener(this))

        // Pages are child fragments, so they live in this fragment's childFragmentManager.
        viewPager.adapter = CategoryPagerAdapter(this, childFragmentManager)
    }
    //</editor-fold>

    private fun observeTabs() {
        model.categoriesCount.observe(this, Observer {
            // Runs on every count change, also when the count falls to zero, which leaves an empty
            // pager and no titles.
            viewPager.adapter?.notifyDataSetChanged()
            // One offscreen page per category on each side keeps every category page alive, so
            // switching tabs does not rebuild a page or lose its loaded list.
            viewPager.offscreenPageLimit = model.categories.size
            tabLayout.setupTitles(viewPager, model.categories.map { it.name }.toTypedArray())
        })
    }

    internal fun animateStatusIn() {
        // The fade runs only from fully transparent, so repeated calls while it is visible or
        // already fading do not restart it.
        if (tvStatus.alpha == 0f) {
            ObjectAnimator.ofFloat(tvStatus, "alpha", 0f, 1f).apply {
                duration = 300L
                start()
            }
        }
    }

    /**
     * A single shared listener with no state opens the search screen on every click.
     */
    object SearchClickListener : View.OnClickListener {

        override fun onClick(it: View) {
            ActivityNavigator.startActivity2(SelfSearchActivity::class.java)
        }
    }

}
