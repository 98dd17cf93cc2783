/*
 * Handles the beginner guide list response for BeginnerGuideActivity by setting its page state and
 * list data. Both the success and error paths then call methods on the refresh helper.
 */
package com.cyvilor.taoke.module.common.ui

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.community.BeginnerGuideItem
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import io.github.evnevan.pomelo.a_2
import java.io.IOException

class BeginnerGuideListObserver internal constructor(
  private val activity: BeginnerGuideActivity,
  private val refreshHelper: f_2
) : a_2<BaseResponse<List<BeginnerGuideItem>>>() {

  override fun c(resp: BaseResponse<List<BeginnerGuideItem>>) {
    // An empty list shows NO_DATA and leaves listData untouched. Otherwise the page returns to
    // ORIGIN before the items are handed over.
    if (resp.data.isEmpty()) {
      activity.pageStateObservable.a(e_2.NO_DATA)
    } else {
      activity.pageStateObservable.a(e_2.ORIGIN)
      activity.listData.a(resp.data)
    }
    refreshHelper.g()
    refreshHelper.e()
  }

  override fun onError(throwable: Throwable) {
    super.onError(throwable)
    // The error path passes true to a and b, then calls f and g. The success path calls only g and
    // e.
    refreshHelper.a(true)
    refreshHelper.b(true)
    refreshHelper.f()
    refreshHelper.g()
    // Only IOException maps to NO_NETWORK; any other error shows NO_DATA.
    if (throwable is IOException) {
      activity.pageStateObservable.a(e_2.NO_NETWORK)
    } else {
      activity.pageStateObservable.a(e_2.NO_DATA)
    }
  }
}
