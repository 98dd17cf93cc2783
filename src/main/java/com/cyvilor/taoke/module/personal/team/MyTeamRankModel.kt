/*
 * View model that pages the monthly team ranking into an observable list. onLoad asks TeamApi for
 * one page of ten rows. It hands the result to TeamRankLoadObserver, which fills or extends
 * teamRanks and updates page state. bindPageStateLayout must be called first.
 */
package com.cyvilor.taoke.module.personal.team

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.captian.ItemTeamRank
import com.cyvilor.taoke.captain.TeamApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout

class MyTeamRankModel(owner: LifecycleOwner) :
  LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner),
  io.github.evnevan.android.c.c_2 {

  /**
   * TeamRankLoadObserver compares this with the pager's page. A match, such as page 1, replaces
   * the list, and any other page appends.
   */
  override fun defaultValue(): Any = 1

  private val teamRanks = io.github.evnevan.android.a.b_2<ItemTeamRank>(TeamRankDiffCallback())

  fun getTeamRanks(): io.github.evnevan.android.a.b_2<ItemTeamRank> {
    return teamRanks
  }

  lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

  override fun onLoad(adapters: io.github.evnevan.android.c.f_2, pager: io.github.evnevan.android.c.b_2) {
    // The page number comes from the pager, and the page size is fixed at ten rows.
    val requestBody = NetworkServiceProvider.buildRequest(
      "page" to pager.b(),
      "pagesize" to 10
    )
    captainService.getMemberMonthRanking(requestBody)
      .compose(f())
      .subscribe(
        TeamRankLoadObserver(this, adapters, adapters, pageStateObservable)
      )
  }

  private val captainService: TeamApi by lazy(TeamRankCaptainServiceFactory)

  /**
   * Creates the lateinit observable that onLoad and TeamRankLoadObserver read, so it must run
   * before any load.
   */
  fun bindPageStateLayout(pageStateLayout: PageStateLayout) {
    pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
  }
}
