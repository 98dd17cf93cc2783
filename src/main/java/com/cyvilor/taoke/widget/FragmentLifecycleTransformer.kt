/*
 * Binds an Observable to a BaseBindingFragment: apply composes RxUtil.schedulers() and then
 * LifecycleUtil.untilEvent with the fragment's getLifecycleSubject() and DESTROY, asking the
 * fragment for its subject each time apply runs.
 */
package com.cyvilor.taoke.widget

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.github.evnevan.android.lifecycle.LifecycleEvent
import io.github.evnevan.android.lifecycle.LifecycleUtil
import io.github.evnevan.android.utilities.RxUtil

/**
 * 根据Fragment的生命周期来绑定流
 *
 * 当Fragment销毁的时候取消流
 *
 */
internal class FragmentLifecycleTransformer<Upstream>(
    private val fragment: BaseBindingFragment<*>
) :
    ObservableTransformer<Upstream, Upstream> {
    override fun apply(upstream: Observable<Upstream>): Observable<Upstream> {
        return upstream
            .compose(RxUtil.schedulers())
            .compose(LifecycleUtil.untilEvent(fragment.getLifecycleSubject(), LifecycleEvent.DESTROY))
    }
}
