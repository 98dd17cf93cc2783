/*
 * Loads custom categories through OrderGoodsApi. loadCategories builds a request, applies
 * commonCompose with this model as its argument, and subscribes a SelfCategoryObserver that also
 * receives this model. The categories list is diffed with SelfCategoryDiffCallback2, and neither
 * it nor categoriesCount is written in this class.
 */
package com.cyvilor.taoke.module.self

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.self.SelfCategory
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout

class SelfContainerModel(owner: androidx.lifecycle.LifecycleOwner) :
    LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner) {

    /**
     * Lazy, so the API object is first requested when loadCategories runs.
     */
    private val alibabaService by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(OrderGoodsApi::class.java)
    }
    /**
     * Set only by bindPageStateLayout, starting in LOADING; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2
    val categories = io.github.evnevan.android.a.b_2<SelfCategory>(SelfCategoryDiffCallback2())
    val categoriesCount by lazy { MutableLiveData<Int>() }

    fun bindPageStateLayout(pageStateLayout: PageStateLayout) {
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
    }

    fun loadCategories() {
        alibabaService.getCustomCategories(NetworkServiceProvider.buildRequest())
            .compose(NetworkServiceProvider.commonCompose<BaseResponse<List<SelfCategory>>>(this))
            .subscribe(SelfCategoryObserver(this))
    }

}
