/*
 * Holds agent data for data binding. loadAgent fetches it through the lazily created account
 * service, and AgentObserver receives this model to apply the result. agent starts as an empty
 * AgentEntity, so bindings read a non-null value before the first load.
 */
package com.cyvilor.taoke.module.personal

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.login.AgentEntity
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.LifeCycleViewModule

class AgentModel(owner: LifecycleOwner) : LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner) {

    val agent = ObservableField<AgentEntity>(AgentEntity())

    var loadingState: io.github.evnevan.android.b.b_2? = null


    /**
     * The service is created on the first loadAgent call, not when the model is built.
     */
    private val personalServiceDelegate = lazy(AccountServiceLazy)

    fun loadAgent() {
        personalServiceDelegate.value
                .getAgentInfo(NetworkServiceProvider.buildRequest())
                .compose(NetworkServiceProvider.commonCompose(this))
                .subscribe(AgentObserver(this))
    }
}
