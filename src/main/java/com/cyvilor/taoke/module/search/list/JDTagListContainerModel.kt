/*
 * Holds the state for a JD tag container: a page-state holder, a keyword field and a list of
 * Category items. requestCategories sends JdongApi.getJdongOptList with an empty built request,
 * runs it through NetworkServiceProvider.commonCompose(this), and hands the result to
 * CategoryResponseCallback with this model.
 */
package com.cyvilor.taoke.module.search.list

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.home.Category
import com.cyvilor.taoke.captain.JdongApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.observer.b_2
import io.github.evnevan.android.c_2
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2

/**
 * 京东标签列表容器，加载标签分类
 */
class JDTagListContainerModel(
    hostLifecycleOwner: LifecycleOwner
) : LifeCycleViewModule(
    c_2.a().applicationContext as Application,
    hostLifecycleOwner
) {

    /**
     * Assigned only in initPageStateObservable, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: b_2
    val keyword = ObservableField<String>()

    fun initPageStateObservable(pageStateLayout: PageStateLayout) {
        pageStateObservable = b_2(pageStateLayout, e_2.LOADING)
    }

    /**
     * The delegate has its own field, so the list is created only when categories is first read.
     */
    private val categoriesDelegate = lazy { DiffObservableList<Category>() }
    val categories by categoriesDelegate
    /**
     * No initial value is set, so observers are not called until a value is posted.
     */
    val categoriesSize by lazy { MutableLiveData<Int>() }

    fun requestCategories() {
        jdService
            .getJdongOptList(NetworkServiceProvider.buildRequest())
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(CategoryResponseCallback(this))
    }

    /**
     * jd service
     */
    private val jdServiceDelegate = lazy { io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(JdongApi::class.java) }
    /**
     * Created on the first requestCategories call, not when the model is built.
     */
    private val jdService: JdongApi by jdServiceDelegate
}
