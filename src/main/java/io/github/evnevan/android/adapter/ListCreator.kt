package io.github.evnevan.android.adapter

import android.content.Context
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.load.AdapterListener
import io.github.evnevan.android.load.Pager

/**
 * Builds a paged list: the sections added are shown one after another through vlayout's
 * DelegateAdapter; a pull asks the listener for the first page again, reaching the end asks it
 * for the pager's next page. The shrunk names (a, b, d, e) are the calls most callers use.
 */
open class ListCreator(private val context: Context) {

    private val adapters = arrayListOf<DelegateAdapter.Adapter<*>>()

    private val pool = RecyclerView.RecycledViewPool()

    private val controller = f_2(Pager(1))

    private var listener: AdapterListener? = null

    private var loadMoreClass: Class<out DelegateAdapter.Adapter<*>>? = null

    private var footerAdapter: DelegateAdapter.Adapter<*>? = null

    // pull-refresh is on unless turned off, as SmartRefreshLayout's own default (the community lists
    // never call e() and their search refreshes through autoRefresh)
    private var refreshEnabled = true

    private var loadMoreEnabled = false

    private var delegate: DelegateAdapter? = null

    fun adapters(): MutableList<DelegateAdapter.Adapter<*>> = adapters

    fun recyclerView(): RecyclerView.RecycledViewPool = pool

    /** Appends a section; after bind it shows at once. */
    fun a(adapter: DelegateAdapter.Adapter<*>) {
        if (this is BindingAdapterBuilder && adapter is BindingDelegateAdapter.BindingItemAdapter<*>) {
            addAdapter(adapter)
            return
        }
        val footerIndex = footerAdapter?.let { adapters.indexOf(it) } ?: -1
        if (footerIndex >= 0) {
            adapters.add(footerIndex, adapter)
            delegate?.setAdapters(adapters)
            return
        }
        adapters.add(adapter)
        delegate?.addAdapter(adapter)
    }

    /** Pool size for one view type. */
    fun a(viewType: Int, max: Int) {
        pool.setMaxRecycledViews(viewType, max)
    }

    fun addListener(listener: AdapterListener) {
        this.listener = listener
        controller.pager.setDefault(listener.defaultValue())
        // a load listener turns load-more on, as SmartRefreshLayout does when one is set
        d()
    }

    fun b(listener: AdapterListener) = addListener(listener)

    /**
     * A section of this class already added is taken out again; otherwise the class becomes the
     * load-more footer, made at bind with (Context, RecyclerView).
     */
    fun b(cls: Class<out DelegateAdapter.Adapter<*>>) {
        val added = adapters.filter { it.javaClass == cls }
        if (added.isEmpty()) {
            loadMoreClass = cls
            return
        }
        added.forEach {
            adapters.remove(it)
            delegate?.removeAdapter(it)
        }
    }

    fun setEnabled(enabled: Boolean) {
        refreshEnabled = enabled
        loadMoreEnabled = enabled
        controller.setEnableRefresh(enabled)
        controller.setEnableLoadMore(enabled)
    }

    fun d() {
        loadMoreEnabled = true
        controller.setEnableLoadMore(true)
    }

    fun e() {
        refreshEnabled = true
        controller.setEnableRefresh(true)
    }

    fun b(): f_2 = controller

    val loadController: f_2
        get() = controller

    fun a(recyclerView: RecyclerView, refreshLayout: SmartRefreshLayout) {
        val layoutManager = VirtualLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.setRecycledViewPool(pool)
        val delegate = DelegateAdapter(layoutManager)
        loadMoreClass?.let {
            val footer = it.getConstructor(Context::class.java, RecyclerView::class.java).newInstance(context, recyclerView)
            if (footer is BaseLoadMoreAdapter) controller.loadMoreAdapter = footer
            footerAdapter = footer
            adapters.add(footer)
        }
        delegate.addAdapters(adapters)
        recyclerView.adapter = delegate
        this.delegate = delegate
        controller.refreshLayout = refreshLayout
        refreshLayout.setEnableRefresh(refreshEnabled)
        refreshLayout.setEnableLoadMore(loadMoreEnabled)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(layout: RefreshLayout) {
                controller.pager.c()
                listener?.onLoad(controller, controller.pager)
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(layout: RefreshLayout) {
                listener?.onLoad(controller, controller.pager)
            }
        })
    }

    companion object {
        fun with(context: Context): DefaultListCreator = DefaultListCreator(context)
    }
}

typealias i_2 = ListCreator

open class j(context: Context) : ListCreator(context) {

    companion object b {
        fun a(context: Context): j = DefaultListCreator(context)

        /** A list of data-bound rows over data, one item adapter per item class. */
        fun a(context: Context, data: ObservableList<Any>): j = BindingAdapterBuilder(context, data)
    }
}

typealias BaseAdapterBuilder = j

/** The list creator with its calls under their full names. */
open class DefaultListCreator(context: Context) : j(context) {

    fun addAdapter(adapter: DelegateAdapter.Adapter<*>) = apply { a(adapter) }

    fun setMaxRecycledViews(viewType: Int, max: Int) = apply { a(viewType, max) }

    fun setLoadMoreAdapter(cls: Class<out DelegateAdapter.Adapter<*>>) = apply { b(cls) }

    fun setOnLoadListener(listener: AdapterListener) = apply { addListener(listener) }

    fun enableLoadMore() = apply { d() }

    fun enableRefresh() = apply { e() }

    fun bind(recyclerView: RecyclerView, refreshLayout: SmartRefreshLayout) = apply { a(recyclerView, refreshLayout) }
}

typealias FastCommonListAdapter = DefaultListCreator
