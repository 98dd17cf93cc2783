/*
 * Sets up a refreshable list page from its arguments. These are an id, a column count that picks
 * the adapter, and an isCoupon flag that shows or hides the coupon sort layout. The keyword comes
 * from a PDDTagListContainerFragment parent, whose keyword field is mirrored through
 * KeywordChangeCallback, or otherwise from the "keyword" argument. A search-text change and a
 * coupon-switch change each call creator.b().b().c() before starting an auto refresh. When
 * pendingRefresh is set, the refresh waits until the page becomes visible.
 */
package com.cyvilor.taoke.module.search.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.module.vlayout.CategoryRecommendGoodAdapter
import com.cyvilor.taoke.module.vlayout.SearchGoodAdapter
import com.cyvilor.taoke.widget.UISwitchView
import com.cyvilor.taoke.widget.UIWithPlatformSearchBar
import com.alibaba.android.vlayout.DelegateAdapter
import io.github.evnevan.android.ext.d_2
import kotlin.jvm.JvmStatic

class PDDTagListFragment : BaseSearchListFragment<PDDTagListModel>(), OnSearchTextListener {

    override fun getLayoutId(): Int = R.layout.fragment_keyword_list
    /**
     * A "columns" value above 1, for example 2, selects CategoryRecommendGoodAdapter, while 1 or a
     * missing value (read as 0) selects SearchGoodAdapter. Missing arguments make arguments!!
     * throw.
     */
    override fun getAdapterClass(): Class<out DelegateAdapter.Adapter<*>> =
        if (arguments!!.getInt("columns") > 1) CategoryRecommendGoodAdapter::class.java
        else SearchGoodAdapter::class.java

    override fun getSortLayoutId(): Int = R.layout.include_layout_pdd_sort

    override fun getEmptyLayoutId(): Int =
        R.layout.empty_search_data

    internal lateinit var switchView: UISwitchView

    private var searchBar: UIWithPlatformSearchBar? = null

    /**
     * Read by setUserVisibleHint but not set or cleared anywhere in this class.
     */
    internal var pendingRefresh = false

    /**
     * Removes the KeywordChangeCallback from the parent's keyword field, so that a repeated
     * initArguments or onDestroy can undo the earlier registration.
     */
    private var removeKeywordCallback: (() -> Unit)? = null

    override fun initArguments() {
        val parent = parentFragment
        if (parent is PDDTagListContainerFragment) {
            val keyword = parent.model.keyword
            // Removes any earlier registration first, so that repeated calls leave just one
            // callback on the parent's keyword.
            removeKeywordCallback?.invoke()
            val callback = KeywordChangeCallback(this, keyword)
            keyword.addOnPropertyChangedCallback(callback)
            removeKeywordCallback = { keyword.removeOnPropertyChangedCallback(callback) }
            // The callback only fires on later changes, so the current value is copied right away.
            model.keyword.set(keyword.get())
        } else {
            model.keyword.set(arguments?.getString("keyword") ?: "")
        }

        model.optId = arguments?.getString("id") ?: "0"

        // switchView is lateinit and is first assigned here, so SwitchStateListener and anything
        // else that uses it must run after initArguments.
        switchView = sortLayout.findViewById(R.id.switchView)
        switchView.setOnStateChangedListener(SwitchStateListener(this))
        val couponLayout = sortLayout.findViewById<FrameLayout>(R.id.layout_coupon_sort)
        // A missing "isCoupon" reads as false, which hides the coupon layout.
        val isCouponRadioVisible = arguments!!.getBoolean("isCoupon")
        if (isCouponRadioVisible) {
            couponLayout.visibility = View.VISIBLE
        } else {
            couponLayout.visibility = View.GONE
        }

        BroadcastEventBus(this)
            .register("com.cyvilor.taoke.action_refresh_pdd_list")
            .subscribe(IdMatchConsumer<Intent>(this))
    }

    /**
     * Detaching the callback first stops the parent's keyword field from holding a callback that
     * refers to this fragment after it is destroyed.
     */
    override fun onDestroy() {
        removeKeywordCallback?.invoke()
        removeKeywordCallback = null
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Refreshes only when the page is shown, attached and flagged, and pendingRefresh stays
        // set afterwards.
        if (isVisibleToUser && isAdded && pendingRefresh) {
            refreshLayout.autoRefresh()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String, columns: Int, isCoupon: Boolean) = PDDTagListFragment().apply {
            arguments = Bundle().apply {
                putString("id", id)
                putInt("columns", columns)
                putBoolean("isCoupon", isCoupon)
            }
        }

        @JvmStatic
        fun newInstance(id: String, keyword: String, columns: Int, isCoupon: Boolean) =
            PDDTagListFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putString("keyword", keyword)
                    putInt("columns", columns)
                    putBoolean("isCoupon", isCoupon)
                }
            }
    }

    override fun createModel(): PDDTagListModel {
        // Scopes the model to this fragment, using d_2(this) as the factory.
        return ViewModelProviders.of(this, d_2(this)).get(PDDTagListModel::class.java)
    }

    /**
     * Makes the finish button close the host activity, then seeds the search bar with keyword and
     * platform and keeps it so that onTextChanged can restore its text.
     */
    fun setupWithHeaderView(headerView: View, keyword: String, platform: Int) {
        headerView.findViewById<View>(R.id.finish_btn).setOnClickListener {
            requireActivity().finish()
        }

        val searchBar = headerView.findViewById<UIWithPlatformSearchBar>(R.id.searchBar)
        searchBar.inputText = keyword
        searchBar.platform = platform
        this.searchBar = searchBar
    }

    /**
     * A non-empty keyword replaces the model keyword and starts a new load. An empty keyword is
     * refused, and the bar is put back to the current model keyword.
     */
    override fun onTextChanged(keyword: String) {
        if (keyword.isNotEmpty()) {
            model.keyword.set(keyword)

            // Runs before autoRefresh, in the same order that SwitchStateListener and
            // RefreshOnChangeCallback use.
            creator.b().b().c()
            refreshLayout.autoRefresh()
        } else {
            searchBar?.inputText = model.keyword.get() ?: ""
        }
    }
}
