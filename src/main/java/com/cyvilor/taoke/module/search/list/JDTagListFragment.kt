/*
 * Shows one category page of JD goods search results on top of BaseSearchListFragment.
 * initArguments reads the bundle built by newInstance. The keyword comes from the parent
 * container's shared field when there is one, and from the bundle otherwise. The id goes to
 * setOptId, and isCoupon shows or hides the coupon sort control. The columns value picks the
 * adapter. A refresh comes either from the container's local broadcast or from onTextChanged,
 * which resets paging first. The listener on the container's keyword field is removed in
 * onDestroy.
 */
package com.cyvilor.taoke.module.search.list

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
import io.github.evnevan.android.ext.ViewModelFactory

class JDTagListFragment
  : BaseSearchListFragment<JDTagListModel>()
  , OnSearchTextListener {

  // setUserVisibleHint triggers an auto refresh only while this is true.
  var userVisible = false

  override fun getLayoutId() = listLayoutId

  override fun getAdapterClass(): Class<out DelegateAdapter.Adapter<*>> {
    // A columns value of 2 picks CategoryRecommendGoodAdapter. A value of 1, or a missing key
    // (read as 0), picks SearchGoodAdapter.
    return if (arguments!!.getInt("columns") > 1) CategoryRecommendGoodAdapter::class.java
    else SearchGoodAdapter::class.java
  }

  override fun getSortLayoutId() = sortLayoutId

  private val sortLayoutId = R.layout.include_layout_keyword_sort
  private val listLayoutId = R.layout.fragment_keyword_list

  lateinit var switchView: UISwitchView

  // Holds a lambda that detaches the current listener from the container's keyword field.
  private var removeKeywordListener: (() -> Unit)? = null

  override fun initArguments() {
    val parentFragment = this.parentFragment
    if (parentFragment is JDTagListContainerFragment) {
      // Keep this page's keyword in step with the container's search bar
      val sharedKeyword = parentFragment.model.keyword
      // Any earlier listener is detached first, so repeated calls don't stack callbacks on the
      // shared field.
      removeKeywordListener?.invoke()
      val listener = KeywordFieldChangeListener(this, sharedKeyword)
      sharedKeyword.addOnPropertyChangedCallback(listener)
      removeKeywordListener = { sharedKeyword.removeOnPropertyChangedCallback(listener) }

      // The callback fires only on later changes, so the current value is copied now.
      model.keyword.set(sharedKeyword.get())
    } else {
      // The three-argument newInstance stores no keyword, so that page starts with an empty string
      // here.
      model.keyword.set(this.arguments?.getString("keyword") ?: "")
    }

    // A missing id defaults to "0".
    model.setOptId(this.arguments?.getString("id") ?: "0")

    switchView = sortLayout.findViewById(R.id.switchView)
    switchView.setOnStateChangedListener(SwitchChangeListener(this))
    val layoutCoupon =
      sortLayout.findViewById<FrameLayout>(R.id.layout_coupon_sort)
    // A missing isCoupon flag reads as false, which hides the coupon sort.
    if (arguments!!.getBoolean("isCoupon")) {
      layoutCoupon.visibility = View.VISIBLE
    } else {
      layoutCoupon.visibility = View.GONE
    }

    // Subscribes to the same local action that JDTagListContainerFragment.sendRefreshBroadcast
    // sends, and IntentIdConsumer handles each intent.
    val broadcastEventBus = BroadcastEventBus(this)
    broadcastEventBus.register("com.cyvilor.taoke.action_refresh_jd_list")
      .subscribe(IntentIdConsumer(this))
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // isAdded prevents a refresh before the fragment is attached.
    if (isVisibleToUser && isAdded) {
      if (userVisible) {
        refreshLayout.autoRefresh()
      }
    }
  }

  /**
   * 创建一个ViewModel
   *
   * @return 返回创建的viewModel
   */
  override fun createModel(): JDTagListModel {
    return ViewModelProviders.of(this, ViewModelFactory(this))
      .get(JDTagListModel::class.java)
  }

  override fun onTextChanged(keyword: String) {
    // A non-empty keyword resets the pager so the reload starts from the first page.
    if (keyword.isNotEmpty()) {
      model.keyword.set(keyword)
      creator.loadController.pager.reset()
      refreshLayout.autoRefresh()
    } else {
      // An empty keyword doesn't search. It puts the model's keyword back into the bar, and does
      // nothing if no header was set up.
      searchBar?.inputText = model.keyword.get() ?: ""
    }
  }

  private var searchBar: UIWithPlatformSearchBar? = null

  // Used when this fragment has its own header. The back button finishes the activity.
  fun setupWithHeaderView(headerView: View, keyword: String, platform: Int) {
    headerView.findViewById<View>(R.id.ivBack)
      .setOnClickListener {
        requireActivity().finish()
      }
    val bar = headerView.findViewById<UIWithPlatformSearchBar>(R.id.searchBar)
    bar.inputText = keyword
    bar.platform = platform
    searchBar = bar
  }

  override fun getEmptyLayoutId() = R.layout.empty_search_data

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDestroy() {
    // Detaching here and clearing the reference stops the container's shared keyword field from
    // holding a callback to this fragment.
    removeKeywordListener?.invoke()
    removeKeywordListener = null
    super.onDestroy()
  }

  companion object {

    @JvmStatic
    fun newInstance(
      id: String,
      keyword: String,
      columns: Int,
      isCoupon: Boolean
    ): JDTagListFragment {
      val bundle = Bundle()
      bundle.putString("id", id)
      bundle.putString("keyword", keyword)
      bundle.putInt("columns", columns)
      bundle.putBoolean("isCoupon", isCoupon)
      return JDTagListFragment()
        .apply {
          arguments = bundle
        }
    }

    /**
     * Without a keyword, the page starts with an empty one unless its parent is the container.
     */
    @JvmStatic
    fun newInstance(
      id: String,
      columns: Int,
      isCoupon: Boolean
    ): JDTagListFragment {
      val bundle = Bundle()
      bundle.putString("id", id)
      bundle.putInt("columns", columns)
      bundle.putBoolean("isCoupon", isCoupon)
      return JDTagListFragment()
        .apply {
          arguments = bundle
        }
    }
  }
}
