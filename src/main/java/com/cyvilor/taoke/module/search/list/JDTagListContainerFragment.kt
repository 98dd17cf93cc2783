/*
 * Hosts a tabbed pager of category lists under a search bar. initView gets the model, attaches the
 * pager adapter and starts the category request. Observing categoriesSize refreshes the pager
 * whenever a loaded list is stored, and the page-state layout retries the request.
 * setupWithHeaderView wires the header's search bar. Its search button writes the typed text into
 * the shared keyword, which child list pages observe, and then broadcasts a refresh for the
 * selected category. The model is assigned only in initView, so the search bar's listeners and
 * sendRefreshBroadcast must not run before it.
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
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.cyvilor.taoke.widget.UISearchBar
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.ext.FindViewById
import io.github.evnevan.android.ext.ViewModelFactory
import io.github.evnevan.android.ext.dp2px
import io.github.evnevan.android.widget.PageStateLayout
import kotlinx.android.synthetic.main.fragment_search_jd_list.*

class JDTagListContainerFragment : BaseBindingFragment<ViewDataBinding>() {
  private val layoutId: Int = R.layout.fragment_search_jd_list

  override fun getLayoutId() = layoutId

  lateinit var model: JDTagListContainerModel

  // Assigned only by setupWithHeaderView.
  lateinit var searchBar: UISearchBar

  private val pageStateLayout: PageStateLayout by FindViewById(R.id.pageStateLayout)

  val viewPager: ViewPager by FindViewById(R.id.viewPager)

  // Asks the list page of the selected category to reload
  fun sendRefreshBroadcast() {
    // The selected pager index picks the category; nothing is sent while that category is not loaded.
    val id = model.categories.getOrNull(viewPager.currentItem)?.id ?: return
    // This action must match the one JDTagListFragment registers in initArguments, which receives
    // the category id from the "id" extra.
    val intent = Intent("com.cyvilor.taoke.action_refresh_jd_list")
      .apply {
        putExtra("id", id)
      }
    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
  }

  override fun initView(container: View, bundle: Bundle?) {
    model = ViewModelProviders.of(this, ViewModelFactory(this)).get(JDTagListContainerModel::class.java)
    // The adapter is attached before categories are requested, and the categoriesSize observer
    // then refreshes it once a list arrives.
    setupViewPager(model)
    model.keyword.addOnPropertyChangedCallback(SearchTextObserver(this))

    model.requestCategories()
    model.categoriesSize.observe(this, PagerRefreshObserver<Int>(this))
    model.initPageStateObservable(pageStateLayout)
    // The layout's refresh action requests the categories again, for example after a NO_NETWORK or
    // LOAD_ERROR state.
    pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable) {
        model.requestCategories()
    }
  }

  fun setupWithHeaderView(headerView: View) {
    searchBar = headerView.findViewById(R.id.searchBar)
    searchBar.setInputHintTextColor(
      ContextCompat.getColor(
        ContextHolder.getContext(), R.color.ui_undefined_B2B2B2))
    // The hint size is 14dp converted to pixels.
    searchBar.setHintText("粘贴宝贝标题或输入关键词", dp2px(14).toFloat())
    // The cancel button is relabelled as the search button, and its listener below performs the
    // search.
    searchBar.tvCancel.setText("搜索")
    searchBar.setOnEditTextSearchListener(
      false, SearchSubmitAction(this))
    searchBar.setOnCancelListener {
      // The text goes into the shared keyword field, which each child JDTagListFragment observes
      // through KeywordFieldChangeListener.
      model.keyword.set(searchBar.inputText)
      val editText = searchBar.findViewById<EditText>(R.id.etInput)
      // This moves the caret to the end of the current text.
      editText.setSelection(editText.text.length)
      sendRefreshBroadcast()
      requireActivity().hideKeyboard()
    }
  }

  private fun setupViewPager(model: JDTagListContainerModel) {
    val tabLayout = this.tabLayout
    viewPager.adapter = JDCategoryPagerAdapter(
      this,
      model,
      childFragmentManager
    )
    // The tabs follow the pages of the adapter set just above.
    tabLayout.setupWithViewPager(viewPager)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
