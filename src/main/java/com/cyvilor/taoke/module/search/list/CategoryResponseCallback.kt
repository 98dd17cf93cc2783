/*
 * Feeds the category request's outcome into JDTagListContainerModel. A failure sets an error page
 * state. A success fills the category list, stores its size and puts the page back to its normal
 * state.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Category
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.pomelo.NetworkSubscriber
import java.io.IOException

class CategoryResponseCallback(private val model: JDTagListContainerModel) : NetworkSubscriber<BaseResponse<List<Category>>>() {
  override fun onError(throwable: Throwable) {
    // An IOException is shown as having no network, and any other failure is shown as a load
    // error.
    if (throwable is IOException) {
      model.pageStateObservable.value = PageState.NO_NETWORK
    } else {
      model.pageStateObservable.value = PageState.LOAD_ERROR
    }
  }

  override fun onSuccess(resp: BaseResponse<List<Category>>) {
    model.categories.update(resp.data)
    model.categoriesSize.value = resp.data.size
    model.pageStateObservable.value = PageState.ORIGIN
  }
}
