/*
 * Shows one home category page as a single RecyclerView that stacks category tags, a sort header
 * and recommended goods, with pull-to-refresh and load-more. newInstance puts a category id and a
 * home-page flag into the arguments. initView copies them into HomeContainerItemModel, whose
 * isFirstPage then picks the starting page state and whether the scroll-to-top button is used.
 * Every load goes through model.onLoad with the creator's load controller and pager: on first
 * visibility, and after a pager reset on a sort change or a retry. A callback on model.refreshing
 * scrolls back to the top and is detached in onDestroyView.
 */
package com.cyvilor.taoke.module.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.vlayout.BeeLoadMoreAdapter
import com.cyvilor.taoke.module.vlayout.CategoryRecommendGoodAdapter
import com.cyvilor.taoke.module.vlayout.CategoryTagAdapter
import com.cyvilor.taoke.module.vlayout.SortHeaderAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.AnalyticsFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.DefaultListCreator
import io.github.evnevan.android.adapter.ListCreator
import io.github.evnevan.android.ext.ViewIdDelegate
import io.github.evnevan.android.ext.ViewModelFactory
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout

class HomeContainerItemFragment : AnalyticsFragment<ViewDataBinding>(), MainActivity.TabCallback {

    companion object {

        /**
         * The keys written here must match the ones initView reads back. Arguments are kept when
         * the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(categoryId: Int, needLoadHomePage: Boolean): HomeContainerItemFragment {
            val fragment = HomeContainerItemFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            bundle.putBoolean("needLoadHomePage", needLoadHomePage)

            fragment.arguments = bundle

            return fragment
        }
    }

    private val pageStateLayout: PageStateLayout  by ViewIdDelegate(R.id.pageStateLayout)
    private val refreshLayout: SmartRefreshLayout by ViewIdDelegate(R.id.refreshLayout)
    internal val recyclerView: RecyclerView  by ViewIdDelegate(R.id.recyclerView)
    private val ivTopButton: AppCompatImageButton by ViewIdDelegate(R.id.ivTopButton)

    lateinit var creator: DefaultListCreator

    /**
     * Kept so onDestroyView can detach it from model.refreshing, which lives in the ViewModel and
     * outlives the view.
     */
    private var refreshingCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Scoped to this fragment, so each category page gets its own model that survives
     * configuration changes.
     */
    private val model by lazy {
        ViewModelProviders.of(this, ViewModelFactory(this))
            .get(HomeContainerItemModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_item_home_container

    override fun initView(container: View, savedInstanceState: Bundle?) {
        // A sort change resets the pager and reloads with the new order. creator is read only when
        // the callback fires, after it is assigned below.
        val sortAdapter = SortHeaderAdapter(model.sortHelper, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                creator.loadController.pager.reset()
                model.onLoad(creator.loadController, creator.loadController.pager)
            }
        })

        // Without arguments the page acts as category 0 with no home-page flag.
        val needLoadHomePage = arguments?.getBoolean("needLoadHomePage") ?: false
        val categoryId = arguments?.getInt("categoryId") ?: 0
        model.firstLoad = needLoadHomePage
        model.pageId = categoryId
        // A first page shows its content state at once and manages the scroll-to-top button. Other
        // pages hide the button and start in LOADING.
        if (model.isFirstPage) {
            model.bindPageState(pageStateLayout, PageState.ORIGIN)

            updateScrollTopButton()
            ivTopButton.setOnClickListener(TopButtonClickListener(this))
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Visibility is rechecked only when scrolling settles, not on every scroll
                    // frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateScrollTopButton()
                    }
                }
            })
        } else {
            ivTopButton.visibility = View.INVISIBLE
            model.bindPageState(pageStateLayout, PageState.LOADING)
        }

        creator = ListCreator.with(applicationContext)
        recyclerView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.ui_colorDivider))
        creator.apply {
            addAdapter(CategoryTagAdapter(model.categories))

            addAdapter(sortAdapter)
            addAdapter(CategoryRecommendGoodAdapter(model.goods))

            setLoadMoreAdapter(BeeLoadMoreAdapter::class.java)
            // recycled view pool size per view type
            setMaxRecycledViews(2, 16)
            setMaxRecycledViews(3, 1)
            setMaxRecycledViews(16, 1)
            setMaxRecycledViews(4, 10)
            setMaxRecycledViews(1, 20)
            setMaxRecycledViews(5, 1)
            setMaxRecycledViews(6, 2)
            setMaxRecycledViews(10001, 1)
            setMaxRecycledViews(32, 10)
            setMaxRecycledViews(33, 30)

            enableLoadMore()
            // The model receives the creator's load events, so refresh and load-more both run
            // through it.
            setOnLoadListener(this@HomeContainerItemFragment.model)
            enableRefresh()
            bind(recyclerView, refreshLayout)
        }

        // This cast requires the item animator to be a SimpleItemAnimator, as the default one is.
        // Turning off change animations makes updated rows rebind in place without a cross-fade.
        val simpleItemAnimator = recyclerView.itemAnimator as SimpleItemAnimator
        simpleItemAnimator.setSupportsChangeAnimations(false)
        // A retry from the page-state layout restarts at the first page, the same way a sort
        // change does.
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable) {
            creator.loadController.pager.reset()
            model.onLoad(creator.loadController, creator.loadController.pager)
        }
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The callback fires when refreshing turns on and when it turns off, but only
                // turning on scrolls to the top.
                if (model.refreshing.get()) {
                    recyclerView.scrollToPosition(0)
                }
            }
        }
        refreshingCallback = callback
        model.refreshing.addOnPropertyChangedCallback(callback)
    }

    override fun onFirstVisible(view: View?) {
        // Every category loads the same way here, and the pager is not reset first.
        if (model.pageId == 1) {
            model.onLoad(creator.loadController, creator.loadController.pager)
        } else {
            model.onLoad(creator.loadController, creator.loadController.pager)
        }
    }

    fun updateScrollTopButton() {
        // canScrollVertically(-1) is true once content lies above the viewport, so the button
        // shows only when the list is scrolled away from the top.
        if (recyclerView.canScrollVertically(-1)) {
            ivTopButton.visibility = View.VISIBLE
        } else {
            ivTopButton.visibility = View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        // Detaching here stops the ViewModel's observable from holding this fragment and scrolling
        // a destroyed RecyclerView.
        refreshingCallback?.let { model.refreshing.removeOnPropertyChangedCallback(it) }
        refreshingCallback = null
        super.onDestroyView()
    }
}
