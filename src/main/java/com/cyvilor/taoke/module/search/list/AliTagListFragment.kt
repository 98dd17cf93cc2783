/*
 * A search-result list screen built on the base list fragment. It supplies the keyword-list
 * layout, a SearchGoodAdapter, a sort bar layout and an empty-search layout, and it seeds its
 * model with the keyword and id from the arguments. The host passes a header view through
 * setupWithHeaderView. onTextChanged then uses the stored search bar to either start a new search
 * or put back the current keyword.
 */
package com.cyvilor.taoke.module.search.list

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.SearchGoodAdapter
import com.cyvilor.taoke.widget.UIWithPlatformSearchBar
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.ext.d_2

class AliTagListFragment : BaseSearchListFragment<AliTagListModel>(), OnSearchTextListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_keyword_list
    }

    override fun getAdapterClass(): Class<out g_2> {
        return SearchGoodAdapter::class.java
    }

    override fun getSortLayoutId(): Int {
        return R.layout.include_layout_pdd_sort
    }

    private var searchBar: UIWithPlatformSearchBar? = null

    /**
     * Tapping back finishes the whole host activity. The value of i is written to the bar's
     * platform, and the bar is kept so that onTextChanged can rewrite its text.
     */
    fun setupWithHeaderView(headerView: View, keyword: String, i: Int) {
        headerView.findViewById<View>(R.id.tvBack).setOnClickListener {
            requireActivity().finish()
        }

        val bar = headerView.findViewById<UIWithPlatformSearchBar>(R.id.searchBar)
        bar.inputText = keyword
        bar.platform = i

        searchBar = bar
    }

    override fun initArguments() {
        // Missing arguments fall back to an empty keyword and an id of "0".
        model.keyword.set(arguments?.getString("keyword") ?: "")
        model.updateId(arguments?.getString("id") ?: "0")
        val layout = sortLayout.findViewById<FrameLayout>(R.id.layout_coupon_sort)
        // newInstance never stores isCoupon, and Bundle.getBoolean returns false for an absent
        // key. Fragments made through newInstance therefore hide the coupon sort block.
        if (arguments!!.getBoolean("isCoupon")) {
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isAdded check keeps autoRefresh from running when the hint arrives before the
        // fragment is attached.
        if (isVisibleToUser && isAdded) {
            refreshLayout.autoRefresh()
        }
    }

    override fun createModel(): AliTagListModel {
        return ViewModelProviders.of(this, d_2(this))[AliTagListModel::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String, keyword: String): AliTagListFragment {
            val fragment = AliTagListFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("keyword", keyword)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onTextChanged(keyword: String) {
        // An empty keyword starts no search. Instead it restores the bar to the keyword already
        // held in the model, or to empty text if that is null.
        if (keyword.isNotEmpty()) {
            model.keyword.set(keyword)
            creator.b().b().c()
            refreshLayout.autoRefresh()
        } else {
            searchBar?.inputText = model.keyword.get() ?: ""
        }
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.empty_search_data
    }

}
