/*
 * Turns a category response into the displayed category list, with a fixed entry in front, and
 * maps failures to page states on the shared SelfContainerModel.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.self.SelfCategory
import io.github.evnevan.android.widget.e_2
import io.github.evnevan.pomelo.a_2
import java.io.IOException

/**
 * 自营界面类目的拉取和管理
 */
class SelfCategoryObserver internal constructor(private val model: SelfContainerModel) :
    a_2<BaseResponse<List<SelfCategory>>>() {
    override fun c(resp: BaseResponse<List<SelfCategory>>) {
        model.pageStateObservable.a(e_2.ORIGIN)
        val list = arrayListOf<SelfCategory>()
        // 第一个固定为精选
        list.add(SelfCategory("-1", "", "精选"))
        list.addAll(resp.data)
        model.categories.a(list)

        // Counts the fixed first entry too, so three categories from the server give a list of
        // four and categoriesCount receives 4.
        model.categoriesCount.setValue(list.size)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // An IOException shows the no-network state; any other error shows the load-error state.
        if (throwable is IOException) {
            model.pageStateObservable.a(e_2.NO_NETWORK)
        } else {
            model.pageStateObservable.a(e_2.LOAD_ERROR)
        }
    }
}
