/*
 * A base fragment for goods lists with a sort bar. initView creates the model, inflates the
 * subclass's sort layout into a stub, lets the subclass read its arguments, builds the list
 * creator and adapter, and binds sort changes and results. It also installs loading, network-error
 * and empty views into the page-state layout. The order matters because later steps read what
 * earlier ones set: initArguments may use sortLayout, and setupAdapter casts the creator and reads
 * model.goodsList. The first load starts in onFirstVisible, not in initView.
 */
package com.cyvilor.taoke.module.search.list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.common.sort.SortLayoutBinder
import com.cyvilor.taoke.module.vlayout.BeeLoadMoreAdapter
import com.cyvilor.taoke.module.vlayout.CategoryRecommendGoodAdapter
import com.cyvilor.taoke.module.vlayout.SearchGoodAdapter
import com.cyvilor.taoke.module.vlayout.SelfGoodListAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.FastCommonListAdapter
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.utilities.i_2
import io.github.evnevan.android.widget.PageStateLayout

abstract class BaseSearchListFragment<M : AbstractSearchListModel<out SortLayoutBinder>> : BaseBindingFragment<ViewDataBinding>() {

    private val layoutId: Int = R.layout.fragment_common_list

    override fun getLayoutId(): Int = layoutId

    val refreshLayout: SmartRefreshLayout by b_2(R.id.refreshLayout)
    val recyclerView: RecyclerView by b_2(R.id.recyclerView)
    val pageStateLayout: PageStateLayout by b_2(R.id.pageStateLayout)
    private val sortViewStub: ViewStub by b_2(R.id.sortViewStub)

    /**
     * These are assigned in initView. Reading model, creator or sortLayout before initView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var model: M
    lateinit var creator: j
    protected lateinit var sortLayout: View

    @CallSuper
    override fun initView(container: View, bundle: Bundle?) {
        container.setBackgroundColor(Color.parseColor("#F4F4F7"))

        model = createModel()

        // The layout resource has to be set before inflate, and a ViewStub can be inflated only
        // once, so initView must not run twice on the same view.
        sortViewStub.layoutResource = getSortLayoutId()
        sortLayout = sortViewStub.inflate()

        initArguments()

        creator = createCreator()

        setupAdapter()

        bindModel(recyclerView, refreshLayout)

        // Each state view is inflated against pageStateLayout only to get its layout params. It is
        // then added by hand and starts hidden.
        val loadingView = LayoutInflater.from(requireContext())
            .inflate(R.layout.include_loading_layout, pageStateLayout, false)
            .apply {
                visibility = View.GONE
            }
        pageStateLayout.setMLoadingView(loadingView)
        pageStateLayout.addView(loadingView)

        val networkErrorView = LayoutInflater.from(requireContext())
            .inflate(R.layout.include_network_error, pageStateLayout, false)
            .apply {
                visibility = View.GONE
            }
        pageStateLayout.setMNoNetwork(networkErrorView)
        pageStateLayout.addView(networkErrorView)

        val emptyData = LayoutInflater.from(requireContext())
            .inflate(getEmptyLayoutId(), pageStateLayout, false)
            .apply {
                visibility = View.GONE
            }
        pageStateLayout.setMNoDataView(emptyData)
        pageStateLayout.addView(emptyData)
        // The empty view is also registered as the load-error view, so a failed load shows the
        // same layout as an empty result.
        pageStateLayout.setMLoadError(emptyData)

        model.initPageState(pageStateLayout)
        pageStateLayout.bindPageLayoutRefreshAction(model.pageState, ReloadAction(this))
    }

    protected open fun setupAdapter() {
        // Matching is on the exact class, so only these three adapters can be built. Any other
        // class, including a subclass of one of them, throws IllegalArgumentException.
        val adapter: DelegateAdapter.Adapter<*> = when (getAdapterClass()) {
            CategoryRecommendGoodAdapter::class.java -> {
                CategoryRecommendGoodAdapter(model.goodsList)
            }
            SearchGoodAdapter::class.java -> {
                SearchGoodAdapter(model.goodsList)
            }
            SelfGoodListAdapter::class.java -> {
                SelfGoodListAdapter(requireContext(), model.goodsList)
            }
            else -> {
                throw IllegalArgumentException("not support ${getAdapterClass().name} adapter")
            }
        }

        (creator as FastCommonListAdapter).apply {
            a(adapter)
            a(18, 20)
            a(10001, 1)
            b(model)

            b(BeeLoadMoreAdapter::class.java)

            e()
            a(recyclerView, refreshLayout)
        }
    }

    open fun getAdapterClass(): Class<out DelegateAdapter.Adapter<*>> = CategoryRecommendGoodAdapter::class.java

    @LayoutRes
    protected abstract fun getSortLayoutId(): Int

    open fun getEmptyLayoutId(): Int = R.layout.include_empty_data

    protected open fun createCreator(): j = j.b.a(applicationContext)

    abstract fun initArguments()

    abstract fun createModel(): M

    private fun bindModel(view: RecyclerView, layout: SmartRefreshLayout) {
        // A sort change is passed to RefreshOnChangeCallback together with the refresh layout.
        model.sort.bindSortLayout(sortLayout, RefreshOnChangeCallback(this@BaseSearchListFragment, layout))

        val debouncer = i_2()

        // Results are observed with the fragment itself as the lifecycle owner. ScrollTopObserver
        // receives the recycler view and a new i_2.
        model.resultLiveData.observe(this, ScrollTopObserver(debouncer, view))
    }

    /**
     * The first load waits until the fragment is first visible. It then hands the model
     * creator.b() and creator.b().b().
     */
    override fun onFirstVisible(view: View?) {
        model.onLoad(creator.b(), creator.b().b())
    }

    /**
     * Puts the sort bar back on its default tab, as a tap on that tab does (which reloads the list
     * from its first page). SearchListActivity calls this on the lists a platform switch hides.
     */
    fun update2Normal() {
        sortLayout.findViewById<View>(R.id.tvSortMode).performClick()
    }
}
