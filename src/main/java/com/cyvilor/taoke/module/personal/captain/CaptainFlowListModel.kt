/*
 * Holds the state for a paged list of captain flow entries: an observable list diffed by
 * CaptainFlowDiffCallback, the current page and date, a repository, and a loader built from this
 * model.
 */
package com.cyvilor.taoke.module.personal.captain

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.captian.CaptainFlowEntity
import com.cyvilor.taoke.captain.CaptainRepository
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import java.util.Date

class CaptainFlowListModel(owner: LifecycleOwner) : LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner) {
    /**
     * initPageState must run before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

    val programRepository: CaptainRepository by lazy(RepositoryProvider)

    val flowList = io.github.evnevan.android.a.b_2<CaptainFlowEntity>(CaptainFlowDiffCallback())
    var date = Date()
    var page = 1

    /**
     * Initializers run top to bottom, so the loader sees the list, date and page already set.
     */
    val pageController: io.github.evnevan.android.c.c_2 = CaptainFlowListLoader(this)

    fun initPageState(pageStateLayout: PageStateLayout) {
        this.pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
    }
}
