/*
 * Shows keyword search results driven by KeywordListModel. The keyword arrives through newInstance
 * arguments and is copied into the model in initArguments. Later changes come from onTextChanged
 * or the coupon switch, which both reset the pager and call autoRefresh. setupWithHeaderView binds
 * the back button and search bar, and must run before onTextChanged receives empty text.
 */
package com.cyvilor.taoke.module.search.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.SearchGoodAdapter
import com.cyvilor.taoke.widget.UISwitchView
import com.cyvilor.taoke.widget.UIWithPlatformSearchBar
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.ext.d_2
import io.github.evnevan.android.widget.e_2

/**
 * 关键词搜索结果列表
 */
class KeywordListFragment: BaseSearchListFragment<KeywordListModel>(), OnSearchTextListener {

    /**
     * Assigned only in setupWithHeaderView; it is used to restore the text when an empty keyword
     * arrives.
     */
    private lateinit var searchBar: UIWithPlatformSearchBar

    companion object {
        @JvmStatic
        fun newInstance(keyword: String): KeywordListFragment {
            return KeywordListFragment().apply {
                arguments = Bundle().apply {
                    putString("keyword", keyword)
                }
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_keyword_list

    override fun getSortLayoutId(): Int =
        R.layout.include_layout_keyword_sort

    override fun getAdapterClass(): Class<out g_2> = SearchGoodAdapter::class.java

    fun setupWithHeaderView(headerView: View, keyword: String, platform: Int) {
        headerView.findViewById<View>(R.id.iv_left_view).setOnClickListener {
            requireActivity().finish()
        }
        searchBar = headerView.findViewById(R.id.searchBar)
        searchBar.inputText = keyword
        searchBar.platform = platform
    }

    override fun initArguments() {
        val switchView = contentView.findViewById<UISwitchView>(R.id.switchView)
        switchView.setOnStateChangedListener(KeywordSwitchListener(this, switchView))

        // A fragment created without newInstance has no "keyword" argument and starts with an
        // empty keyword.
        val keyword = arguments?.getString("keyword") ?: ""
        model.getKeyword().set(keyword)
    }

    override fun createModel(): KeywordListModel = ViewModelProviders.of(this, d_2(this)).get(KeywordListModel::class.java)

    override fun onTextChanged(keyword: String) {
        // Only an empty string is refused; "  " is not empty and starts a search. For "", the bar
        // gets the model's current keyword back, or "" if it is null.
        if (keyword.isNotEmpty()) {
            model.getKeyword().set(keyword)
            // The pager goes back to the first page before refreshLayout.autoRefresh() runs, as
            // KeywordSwitchListener also does.
            creator.loadController.pager.reset()
            refreshLayout.autoRefresh()
        } else {
            searchBar.inputText = model.getKeyword().get() ?: ""
        }
    }

    override fun onFirstVisible(rootView: View?) {
        // LOADING is set before the base call runs, replacing whatever state the holder was
        // created with.
        model.pageState.a(e_2.LOADING)
        super.onFirstVisible(rootView)
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.empty_search_data
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
