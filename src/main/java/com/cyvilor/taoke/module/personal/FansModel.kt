/*
 * Builds the personal-service fans requests for the fans screens. requestAllFans asks for page 0
 * of type 0 with 10 items. loadFansPage sends the pager's b() value as the page, with the type
 * stored by setFansType. Both requests pass through commonCompose with this model. loadFansPage
 * reads the lateinit pageStateObservable, so initPageState must be called before it.
 */
package com.cyvilor.taoke.module.personal

import android.app.Application
import com.cyvilor.taoke.data.entity.AllFansEntity
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.FansEntity
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.reactivex.Observable
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import androidx.lifecycle.LifecycleOwner

class FansModel(owner: LifecycleOwner) : LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application,owner) {
    private val personalService by lazy {
        PersonalServiceFactory()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2
    /**
     * Defaults to 0, the same type that requestAllFans always sends.
     */
    private var fansType: Int = 0


    private val fansPager = io.github.evnevan.android.a.b_2<FansEntity>(FansDiffCallback())
    val pagingHelper: io.github.evnevan.android.c.c_2 = FansPageLoader(this)

    fun setFansType(type: Int) {
        fansType = type
    }


    fun getFansPager(): io.github.evnevan.android.a.b_2<FansEntity> {
        return fansPager
    }


    /**
     * The page, type and page size are fixed here and do not depend on fansType.
     */
    fun requestAllFans(): Observable<BaseResponse<AllFansEntity>> {
        return personalService.getFans(
            NetworkServiceProvider.buildRequest("page" to 0, "type" to 0, "pagesize" to 10)
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * Creates the page-state holder with the LOADING state as its starting value.
     */
    fun initPageState(pageStateLayout: PageStateLayout) {
        pageStateObservable =
            io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
    }

    fun loadFansPage(
        pager: io.github.evnevan.android.c.b_2,
        adapter: io.github.evnevan.android.c.f_2
    ) {
        // The same adapter is passed twice to FansListCallback, together with the page state
        // created in initPageState.
        personalService.getFans(
            NetworkServiceProvider.buildRequest("page" to pager.b(), "pagesize" to 10, "type" to fansType)
        )
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(FansListCallback(this, adapter, adapter, pageStateObservable))
    }
}
