/*
 * Requests team members one page at a time. onLoad keeps the loader it is given and sends the
 * pager's page, a fixed page size of 10, the current keyword and the type to the team API. It then
 * hands the reply, the loader and the page-state holder to MyTeamMemberResponseCallback. refresh
 * reuses the kept loader, so it only has an effect after a first onLoad.
 */
package com.cyvilor.taoke.module.personal.team

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.captian.ItemTeamMember
import com.cyvilor.taoke.captain.TeamApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout

class MyTeamMemberModel(owner: LifecycleOwner): LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner),
    io.github.evnevan.android.c.c_2 {
    override fun defaultValue(): Any = 1

    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

    /**
     * Set by each onLoad; while it is null, refresh does nothing.
     */
    private var loader: io.github.evnevan.android.c.f_2? = null

    /** Loads the first page again, with the keyword as it is now. */
    fun refresh() {
        loader?.let { it.b().c(); onLoad(it, it.b()) }
    }

    override fun onLoad(adapters: io.github.evnevan.android.c.f_2, pager: io.github.evnevan.android.c.b_2) {
        loader = adapters
        captainService.getTeamMembers(
            NetworkServiceProvider.buildRequest(
                "page" to pager.b(),
                "pagesize" to 10,
                "keyword" to (keyword.get() ?: ""),
                "type" to type
            )
        )
            .compose(f())
            .subscribe(MyTeamMemberResponseCallback(this, adapters, adapters, pageStateObservable))
    }

    /**
     * Must run before the first onLoad, because the lateinit page-state holder is read there and
     * throws if it was never set.
     */
    fun setPageStateLayout(pageStateLayout: PageStateLayout) {
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
    }

    private val captainService: TeamApi by lazy{
        TeamApiProvider()
    }

    val memberAdapter: io.github.evnevan.android.a.b_2<ItemTeamMember> = io.github.evnevan.android.a.b_2(MyTeamMemberDiffCallback())

    val keyword = ObservableField<String?>()
    var type: String = "0"
}
