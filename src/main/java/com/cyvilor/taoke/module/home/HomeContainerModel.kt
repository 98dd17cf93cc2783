/*
 * Holds the home container's data and network calls. loadCategories subscribes a CategoryObserver,
 * which writes categories, categoriesCount and pageStateObservable back into this model.
 * requestReward and scanBind return their composed observables for the caller to subscribe.
 * initPageState must run before a category response or error arrives, because pageStateObservable
 * is lateinit.
 */
package com.cyvilor.taoke.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Category
import com.cyvilor.taoke.data.entity.home.ScanEntity
import com.cyvilor.taoke.data.entity.user.TaoBaoRewardAmountEntity
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.message.MessageModel
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout

open class HomeContainerModel(owner: androidx.lifecycle.LifecycleOwner) : LifeCycleViewModule(
    io.github.evnevan.android.c_2.a()
        .applicationContext as Application,
    owner
) {
    private val homeService: HomeApi by lazy(GoodsApiProvider)
    private val personalService: UserApi by lazy(ConfigApiProvider)


    /**
     * Created with the same lifecycle owner as this model.
     */
    val messageModel = MessageModel(owner)

    /**
     * Unset until initPageState runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2
    val categories = io.github.evnevan.android.a.b_2<Category>(CategoryDiffCallback())
    /**
     * Created on first access; holds the size of the last category list received.
     */
    val categoriesCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    fun initPageState(pageStateLayout: PageStateLayout) {
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
    }

    fun requestReward(qrcode: String): io.reactivex.Observable<BaseResponse<TaoBaoRewardAmountEntity>> {
        return personalService.getTljPrice(NetworkServiceProvider.buildRequest("from" to 1, "qrcode" to qrcode))
            .compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * Starts the request right away; results and errors reach this model only through
     * CategoryObserver.
     */
    fun loadCategories() {
        homeService.getCategoryList(NetworkServiceProvider.buildRequest())
            .compose(NetworkServiceProvider.commonCompose<BaseResponse<List<Category>>>(this))
            .subscribe(CategoryObserver(this))
    }

    fun refreshMessages() {
        messageModel.loadMore()
    }

    fun scanBind(code: String): io.reactivex.Observable<BaseResponse<ScanEntity>> {
        return homeService.bindQrByAppScan(NetworkServiceProvider.buildRequest("code" to code))
            .compose(NetworkServiceProvider.commonCompose(this))
    }
}
