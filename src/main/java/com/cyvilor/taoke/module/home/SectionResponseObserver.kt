package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Section
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.pomelo.ResponseObserver

class SectionResponseObserver(
    private val model: SectionModel,
    private val page: Int
) : ResponseObserver<BaseResponse<List<Section>>>() {
  override fun handleResponse(resp: BaseResponse<List<Section>>) {
    super.handleResponse(resp)
    // Only the first page can mark the list empty; an empty later page keeps ORIGIN so sections
    // already shown stay visible.
    if (page == 1) {
      if (resp.data.isNotEmpty()) {
        model.pageStateObservable.a(PageState.ORIGIN)
      } else {
        model.pageStateObservable.a(PageState.NO_DATA)
      }
    } else {
      model.pageStateObservable.a(PageState.ORIGIN)
    }
    model.getSections().postValue(resp.data)
  }

  override fun onError(throwable: Throwable) {
    super.onError(throwable)
    // Runs the base error handling first, then switches the page to its error state. The null
    // list ends the pull-to-refresh or load-more that asked for this page.
    model.pageStateObservable.error(throwable)
    model.getSections().postValue(null)
  }
}
