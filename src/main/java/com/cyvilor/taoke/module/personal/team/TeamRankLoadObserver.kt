/*
 * Subscriber for a ranking page request. It writes successful results into the model's list, and
 * on failure it picks a page state from the error type. The base class gets the refresher and page
 * state, and finishes each successful load after the list update.
 */
package com.cyvilor.taoke.module.personal.team

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.captian.ItemTeamRank
import java.io.IOException

class TeamRankLoadObserver(
  private val model: MyTeamRankModel,
  private val adapters: io.github.evnevan.android.c.f_2,
  refresher: io.github.evnevan.android.c.f_2,
  pageState: io.github.evnevan.android.b.b_2
) : io.github.evnevan.android.c.f_2.b_2<BaseResponse<List<ItemTeamRank>>>(refresher, pageState) {

  /**
   * Logs the stack trace and calls four adapter methods. It then shows NO_NETWORK for IOException
   * and LOAD_ERROR for any other error.
   */
  override fun onError(throwable: Throwable) {
    com.orhanobut.logger.Logger.e(Log.getStackTraceString(throwable))
    adapters.a(true)
    adapters.b(true)
    adapters.f()
    adapters.g()
    if (throwable is IOException) {
      model.pageStateObservable.a(io.github.evnevan.android.widget.e_2.NO_NETWORK)
    } else {
      model.pageStateObservable.a(io.github.evnevan.android.widget.e_2.LOAD_ERROR)
    }
  }

  override fun d(resp: BaseResponse<List<ItemTeamRank>>): Boolean {
    // A null or empty data list counts as the empty-result case.
    return resp.data == null || resp.data.isEmpty()
  }

  override fun a(resp: BaseResponse<List<ItemTeamRank>>, pager: io.github.evnevan.android.c.b_2) {
    if (pager.b() == model.defaultValue()) {
      //刷新
      model.getTeamRanks().a(resp.data)
    } else {
      //加载更多
      val list = model.getTeamRanks().toMutableList()
      list.addAll(resp.data)
      model.getTeamRanks().a(list)
    }
    // Called after the list update, so the base handling sees the new rows.
    super.a(resp, pager)
  }
}
