/*
 * Binds an Observable to an AbstractActivity: apply composes RxUtil.schedulers() first and then
 * LifecycleUtil.untilEvent with the activity's lifecycleSubject and DESTROY, leaving the element
 * type unchanged.
 */
package com.cyvilor.taoke.widget

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.github.evnevan.android.lifecycle.LifecycleEvent
import io.github.evnevan.android.lifecycle.LifecycleUtil
import io.github.evnevan.android.utilities.RxUtil

/**
 * binds stream to Activity lifecycle
 */
internal class ActivityLifecycleBinder<Upstream>(private val activity: AbstractActivity<*>) : ObservableTransformer<Upstream, Upstream> {

    override fun apply(upstream: Observable<Upstream>): Observable<Upstream> {
        return upstream
            .compose(RxUtil.schedulers())
            .compose(LifecycleUtil.untilEvent(activity.lifecycleSubject, LifecycleEvent.DESTROY))
    }
}
