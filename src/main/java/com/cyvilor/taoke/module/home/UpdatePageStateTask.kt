/*
 * Runs one second after a category response and sets the container's page state: NO_DATA for an
 * empty list, ORIGIN otherwise.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Category
import io.github.evnevan.android.widget.e_2

internal class UpdatePageStateTask(private val observer: CategoryObserver, private val response: BaseResponse<List<Category>>) : Runnable {
  override fun run() {
    if (response.data.isEmpty()) {
      observer.containerModel.pageStateObservable.a(e_2.NO_DATA)
    } else {
      observer.containerModel.pageStateObservable.a(e_2.ORIGIN)
    }
  }
}
