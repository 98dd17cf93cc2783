/*
 * Screen showing the monthly team ranking in a pull-to-refresh list. initVariables sets up the
 * page-state layouts and builds the list wiring around TeamRankAdapter and MyTeamRankModel. It
 * binds the model's page state, sets a retry action, and finally starts a refresh to load page
 * one.
 */
package com.cyvilor.taoke.module.personal.team

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.setLoadErrorLayout
import com.cyvilor.taoke.utilities.setLoadingLayout
import com.cyvilor.taoke.utilities.setNoDataLayout
import com.cyvilor.taoke.utilities.setNoNetworkLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.widget.PageStateLayout

@StatusColor(value = R.color.ui_colorWhite, isTrans = true, isDarkMode = true, isFitSystem = true)
class MyTeamRankActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

  override fun getResId(): Int = R.layout.activity_my_team_rank

  /**
   * Created on first access in initVariables; ViewModelProviders keeps one instance per activity.
   */
  val model: MyTeamRankModel by lazy {
    ViewModelProviders.of(this, io.github.evnevan.android.ext.d_2(this)).get(MyTeamRankModel::class.java)
  }

  override fun initVariables(savedInstanceState: Bundle?) {
    val rvRank = findViewById<RecyclerView>(R.id.recyclerView)
    val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    val pageStateLayout = findViewById<PageStateLayout>(R.id.pageStateLayout)

    // Load errors and empty results share the same empty-data layout, so the user sees no
    // difference between them.
    pageStateLayout.setLoadErrorLayout(this, R.layout.include_empty_data)
    pageStateLayout.setNoDataLayout(this, R.layout.include_empty_data)
    pageStateLayout.setNoNetworkLayout(this, R.layout.include_network_error)
    pageStateLayout.setLoadingLayout(this, R.layout.include_loading_layout)
    // The builder gets a TeamRankAdapter over the model's rank list, then the model, then the
    // RecyclerView with its refresh layout.
    io.github.evnevan.android.adapter.j.b.a(applicationContext)
      .apply {
        a(TeamRankAdapter(model.getTeamRanks()))
        b(model)
        a(rvRank, refreshLayout)
        // Must come before bindPageLayoutRefreshAction, which reads the lateinit
        // pageStateObservable that this call creates.
        model.bindPageStateLayout(pageStateLayout)
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable) {
          b().b().c()
          model.onLoad(b(), b().b())
        }
      }
    // Runs last, after the adapter, model and page state are all wired.
    refreshLayout.autoRefresh()
  }
}
