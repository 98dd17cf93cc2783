/*
 * Search screen for the self-run shop. It shows hot keywords and search history in flow layouts. A
 * non-empty query is saved, opens a keyword search on platform 18 and closes the screen. Lists and
 * actions all go through an activity-scoped SearchModel. initVariables sets up the lists before
 * the views and ends by requesting suggestions. History is re-read on every resume. login_finish
 * broadcasts are handled by SelfSearchIntentConsumer.
 */
package com.cyvilor.taoke.module.self

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.module.search.SearchKeywordAdapter2
import com.cyvilor.taoke.module.search.SearchModel
import com.cyvilor.taoke.module.vlayout.manager.FlowLayoutManager
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.hideKeyboard
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.ext.d_2

class SelfSearchActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
  override fun getResId(): Int = R.layout.acitivity_self_search

  private val hotSearchRecyclerView: RecyclerView by b_2(R.id.hotSearchRecyclerView)
  private val historyRecyclerView: RecyclerView by b_2(R.id.historyRecyclerView)
  private val ivBack: AppCompatImageView by b_2(2131296735)
  private val ivClear: AppCompatImageView by b_2(R.id.ivClear)
  private val etSearch: AppCompatEditText by b_2(R.id.etSearch)
  private val statusBar: FrameLayout by b_2(R.id.statusBar)
  private val tvSearch: TextView by b_2(R.id.tvSearch)

  /**
   * The synchronized lazy builds one model per activity instance; ViewModelProviders keeps that
   * model across configuration changes.
   */
  val model: SearchModel by lazy(
    LazyThreadSafetyMode.SYNCHRONIZED
  ) { ViewModelProviders.of(this, d_2(this)).get(SearchModel::class.java) }

  private fun initHotSearch() {
    // The keyword lists search the self-run shop (18), as the search button does.
    model.platform.set(18)
    hotSearchRecyclerView.setLayoutManager(FlowLayoutManager())
    // Hot keywords are bound to model.suggestions, which loadSuggestions fills at the end of
    // initVariables; history is bound to getHistory().
    hotSearchRecyclerView.setAdapter(SearchKeywordAdapter2(model.suggestions, model, true))
    historyRecyclerView.setLayoutManager(FlowLayoutManager())
    historyRecyclerView.setAdapter(SearchKeywordAdapter2(model.getHistory(), model, false))
    // One decoration instance serves both lists.
    val itemSpacingDecoration = SelfItemSpacingDecoration();
    hotSearchRecyclerView.addItemDecoration(itemSpacingDecoration)
    historyRecyclerView.addItemDecoration(itemSpacingDecoration)
  }

  override fun initVariables(savedInstanceState: Bundle?) {
    // Running initHotSearch first sets platform to 18 before any click or the suggestion request
    // can use the model.
    initHotSearch();
    initView();
    BroadcastEventBus(this).register("login_finish")
      .subscribe(SelfSearchIntentConsumer(this))
    // Fires on every resume, including the first, so the history list is refreshed whenever the
    // screen returns to the foreground.
    lifecycle.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
      fun onResume() {
        model.restoreHistory()
      }
    })
    model.loadSuggestions()
  }

  private fun initView() {
    ViewCompat.setOnApplyWindowInsetsListener(
      statusBar,
      SelfWindowInsetsListener
    );
    tvSearch.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        // Empty input does nothing: no record is saved and the screen stays open. Otherwise the
        // query is saved before navigating, and the keyboard is hidden before finish so it is not
        // left showing.
        if (!TextUtils.isEmpty(etSearch.text)) {
          model.saveSearchRecord(etSearch.text.toString())
          ActivityNavigator.openKeywordSearch(18, etSearch.text.toString())
          hideKeyboard(this@SelfSearchActivity)
          finish()
        }
      }
    })
    ivBack.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        finish()
      }
    })
    ivClear.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        model.clearSearchRecord()
      }
    })
  }
}
