package io.github.evnevan.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Shows its content children, or one of the state views registered on it (loading, load error,
 * no data, no network) over them. A state whose view is not registered shows nothing over the
 * content.
 */
open class PageStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var mLoadingView: View? = null

    @JvmField
    var mLoadError: View? = null

    @JvmField
    var mNoDataView: View? = null

    @JvmField
    var mNoNetwork: View? = null

    fun setMLoadingView(view: View?) {
        mLoadingView = view
    }

    fun setMLoadError(view: View?) {
        mLoadError = view
    }

    fun setMNoDataView(view: View?) {
        mNoDataView = view
    }

    fun setMNoNetwork(view: View?) {
        mNoNetwork = view
    }

    /** Makes [shown] visible and every other registered state view gone. */
    private fun show(shown: View?) {
        for (view in arrayOf(mLoadingView, mLoadError, mNoDataView, mNoNetwork)) {
            if (view != null && view !== shown) {
                view.visibility = View.GONE
            }
        }
        shown?.visibility = View.VISIBLE
    }

    fun showOrigin() = show(null)

    fun showLoading() = show(mLoadingView)

    fun showLoadError() = show(mLoadError)

    fun showNoData() = show(mNoDataView)

    fun showNoNetwork() = show(mNoNetwork)

    fun showPageState(state: PageState) = when (state) {
        PageState.ORIGIN, PageState.CONTENT -> showOrigin()
        PageState.LOADING -> showLoading()
        PageState.LOAD_ERROR -> showLoadError()
        PageState.NO_DATA -> showNoData()
        PageState.NO_NETWORK, PageState.TIME_OUT_PAGE -> showNoNetwork()
    }

    fun displayOrigin() = showOrigin()

    fun displayLoading() = showLoading()

    fun displayLoadError() = showLoadError()

    fun displayNoData() = showNoData()

    fun displayNoNetwork() = showNoNetwork()

    fun displayPageState(state: PageState) = showPageState(state)
}
