/*
 * Applies a category list response to PDDTagListContainerModel. On success it passes resp.data to
 * categories, stores its size in categoriesSize and sets the page state to ORIGIN. On failure an
 * IOException sets NO_NETWORK and any other throwable sets LOAD_ERROR.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Category
import io.github.evnevan.android.widget.e_2
import io.github.evnevan.pomelo.a_2
import java.io.IOException

internal class TagListCallback(private val model: PDDTagListContainerModel) : a_2<BaseResponse<List<Category>>>() {

    override fun c(resp: BaseResponse<List<Category>>) {
        model.categories.a(resp.data)
        model.categoriesSize.value = resp.data.size
        model.pageStateObservable.a(e_2.ORIGIN)
    }

    override fun onError(throwable: Throwable) {
        if (throwable is IOException) {
            model.pageStateObservable.a(e_2.NO_NETWORK)
        } else {
            model.pageStateObservable.a(e_2.LOAD_ERROR)
        }
    }
}
