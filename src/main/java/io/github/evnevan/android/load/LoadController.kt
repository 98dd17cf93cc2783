package io.github.evnevan.android.load

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.BaseLoadMoreAdapter
import io.github.evnevan.android.observer.PageStateHolder
import io.github.evnevan.android.widget.PageState
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException

/**
 * A list's paging state: its pager, the refresh layout the list was bound to and the load-more
 * footer. The obfuscated names (a, b, d …) are the same calls under the names most callers use.
 */
open class LoadController internal constructor(val pager: Pager) {

    internal var refreshLayout: SmartRefreshLayout? = null

    internal var loadMoreAdapter: BaseLoadMoreAdapter? = null

    fun setEnableRefresh(enable: Boolean) {
        refreshLayout?.setEnableRefresh(enable)
    }

    fun setEnableLoadMore(enable: Boolean) {
        refreshLayout?.setEnableLoadMore(enable)
    }

    fun finishRefresh() {
        refreshLayout?.finishRefresh()
    }

    fun finishLoadMore() {
        refreshLayout?.finishLoadMore()
    }

    /** More pages follow: the layout may ask for the next one. */
    fun hasMoreData() {
        refreshLayout?.finishLoadMore()
        refreshLayout?.setNoMoreData(false)
        loadMoreAdapter?.a(true)
    }

    /** The last page came: the layout stops asking. */
    fun noMoreData() {
        refreshLayout?.finishLoadMoreWithNoMoreData()
        loadMoreAdapter?.a(false)
    }

    fun b(): Pager = pager

    fun a(enable: Boolean) = setEnableRefresh(enable)

    fun b(enable: Boolean) = setEnableLoadMore(enable)

    fun f() = finishLoadMore()

    fun g() = finishRefresh()

    fun d() = hasMoreData()

    fun e() = noMoreData()

    /** The load-more footer the creator added; a list bound without one has none. */
    fun a(): BaseLoadMoreAdapter = loadMoreAdapter!!

    /**
     * Takes one page's answer: finishes the refresh or load-more, sets the page state (no data
     * when the first page is empty) and moves the pager on, or tells the layout the data ended.
     */
    abstract class Subscriber<T> @JvmOverloads constructor(
        private val refresher: LoadController?,
        private val pageStateHolder: PageStateHolder? = null
    ) : Observer<T> {

        private val pager: Pager = refresher?.pager ?: Pager(1)

        abstract fun isEmptyResponse(resp: T): Boolean

        open fun handleResponse(resp: T, pager: Pager) {
            if (isEmptyResponse(resp)) {
                endOnEmptyPage()
            } else {
                refresher?.finishRefresh()
                refresher?.finishLoadMore()
                pageStateHolder?.setPageState(PageState.ORIGIN)
                (pager.b() as? Int)?.let { pager.b(it + 1) }
                refresher?.hasMoreData()
            }
        }

        /** An empty page finishes the refresh or load-more, shows no data on the first page and ends paging. */
        private fun endOnEmptyPage() {
            refresher?.finishRefresh()
            refresher?.finishLoadMore()
            pageStateHolder?.setPageState(if (pager.b() == pager.a()) PageState.NO_DATA else PageState.ORIGIN)
            refresher?.noMoreData()
        }

        override fun onSubscribe(d: Disposable) {
        }

        /** An empty page is ended here first, since a callback may drop it without calling handleResponse. */
        override fun onNext(t: T & Any) {
            if (isEmptyResponse(t)) endOnEmptyPage()
            handleResponse(t, pager)
        }

        override fun onError(e: Throwable) {
            refresher?.finishRefresh()
            refresher?.finishLoadMore()
            pageStateHolder?.setPageState(if (e is IOException) PageState.NO_NETWORK else PageState.LOAD_ERROR)
        }

        override fun onComplete() {
        }
    }
}
