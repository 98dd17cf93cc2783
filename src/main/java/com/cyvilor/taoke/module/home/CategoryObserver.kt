/*
 * Handles the category list response for the home container model: results fill its categories and
 * count, and errors map to a page state.
 */
package com.cyvilor.taoke.module.home

import android.os.Handler
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Category
import io.github.evnevan.android.widget.e_2
import io.github.evnevan.pomelo.a_2
import java.io.IOException

class CategoryObserver(internal val containerModel: HomeContainerModel) : a_2<BaseResponse<List<Category>>>() {

  override fun c(resp: BaseResponse<List<Category>>) {
    // The page state changes after a one-second delay, while the list data below is set at once.
    Handler().postDelayed(UpdatePageStateTask(this, resp), 1000)

    containerModel.categories.a(resp.data)
    containerModel.categoriesCount.value = resp.data.size
  }

  override fun onError(throwable: Throwable) {
    super.onError(throwable)
    if (throwable is IOException) {
      containerModel.pageStateObservable.a(e_2.NO_NETWORK)
    } else {
      containerModel.pageStateObservable.a(e_2.LOAD_ERROR)
    }
  }
}
