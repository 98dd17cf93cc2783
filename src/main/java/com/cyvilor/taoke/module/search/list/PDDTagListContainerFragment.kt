/*
 * Hosts a tabbed pager of category list pages, with a search bar in a header view. initView gets
 * the model, attaches the pager adapter and tab strip, and starts loading categories. It then
 * rebuilds the pages whenever categoriesSize changes, and the page-state layout's retry reloads
 * the categories. A search submit or a tap on the cancel button copies the bar text into the model
 * keyword and broadcasts a refresh for the selected tab's page. KeywordChangedCallback pushes
 * keyword changes back into the bar, so setupWithHeaderView must run before any search handling,
 * because it sets searchBar.
 */
package com.cyvilor.taoke.module.search.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.CommonUtil
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.cyvilor.taoke.widget.UISearchBar
import com.google.android.material.tabs.TabLayout
import io.github.evnevan.android.AppContextProvider
import io.github.evnevan.android.ext.Dimens
import io.github.evnevan.android.ext.ViewIdDelegate
import io.github.evnevan.android.ext.ViewModelFactory
import io.github.evnevan.android.widget.PageStateLayout

/**
 * 包含几个标签页的主界面
 */
class PDDTagListContainerFragment :
    BaseBindingFragment<ViewDataBinding>() {

  internal val viewPager by ViewIdDelegate<ViewPager>(R.id.viewPager)
  /**
   * Set only by setupWithHeaderView. The search callbacks, onCancelClick and hideKeyboard read it,
   * so that call must come first.
   */
  lateinit var searchBar: UISearchBar

  override fun getLayoutId() = R.layout.fragment_search_pdd_list

  private val pageStateLayout by ViewIdDelegate<PageStateLayout>(R.id.pageStateLayout)
  private val tabLayout by ViewIdDelegate<TabLayout>(R.id.layout)

  lateinit var model: PDDTagListContainerModel

  override fun initView(container: View, savedInstanceState: Bundle?) {
    // The model must exist before setupViewPager and the keyword callback below, because both read
    // it.
    model = ViewModelProviders.of(this, ViewModelFactory(this))
        .get(PDDTagListContainerModel::class.java)
    // The adapter may be attached while categories is still empty; PagerAdapterRefreshObserver
    // rebuilds the pages once categoriesSize changes.
    setupViewPager(model)
    model.keyword.addOnPropertyChangedCallback(KeywordChangedCallback(this))

    model.loadCategories()
    model.categoriesSize.observe(
        this,
        PagerAdapterRefreshObserver(this)
    )

    // This must come before the next line, which reads model.pageStateObservable, a lateinit that
    // throws until bindPageState sets it.
    model.bindPageState(pageStateLayout)
    pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable, RefreshListAction(this))
  }

  fun setupWithHeaderView(headerView: View) {
    searchBar = headerView.findViewById(R.id.searchBar)
    searchBar.setInputHintTextColor(
        ContextCompat.getColor(
            AppContextProvider.get(),
            R.color.ui_undefined_B2B2B2
        )
    )
    searchBar.setHintText("粘贴宝贝标题或输入关键词", Dimens.dp(14))
    // The cancel button is relabelled so that it acts as search, and its listener below does the
    // same keyword update as a keyboard submit.
    searchBar.tvCancel
        .text = "搜索"
    searchBar.setOnEditTextSearchListener(
        false,
        SearchSubmitCallback(
            this
        )
    )
    searchBar.setOnCancelListener { onCancelClick(it) }
  }

  private fun onCancelClick(it: View) {
    // Moves the cursor to the end of the typed text before the keyword is taken from the bar.
    searchBar.findViewById<EditText>(R.id.etInput)
        .let { it.setSelection(it.text.length) }
    // If this fires KeywordChangedCallback, the bar already holds the same text, so it is not
    // rewritten.
    model.keyword.set(searchBar.inputText)

    broadcastRefresh()
    hideKeyboard()
  }

  private fun setupViewPager(model: PDDTagListContainerModel) {
    viewPager.adapter =
        CategoryPagerAdapter(
            this,
            model,
            childFragmentManager
        )
    tabLayout.setupWithViewPager(viewPager)
  }

  internal fun hideKeyboard() {
    val editText = searchBar.findViewById<EditText>(R.id.etInput)
    // findViewById returns null when the bar has no etInput, and then the keyboard is left as it
    // is.
    if (editText != null) {
      CommonUtil(applicationContext).hideKeyboard(editText)
    }
  }

  // 通知当前选中分类的列表页刷新
  internal fun broadcastRefresh() {
    // Does nothing if categories is empty or currentItem is past its end, for example when a search
    // is made before categories load.
    val id = model.categories.getOrNull(viewPager.currentItem)?.id ?: return
    val intent =
      Intent("com.cyvilor.taoke.action_refresh_pdd_list")
    intent.putExtra("id", id)
    // Goes through LocalBroadcastManager, so only receivers in this process that registered for
    // this action get the category id.
    LocalBroadcastManager.getInstance(applicationContext)
        .sendBroadcast(intent)
  }
}
