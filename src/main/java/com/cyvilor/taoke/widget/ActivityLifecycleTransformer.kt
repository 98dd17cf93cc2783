package com.cyvilor.taoke.widget

import io.github.evnevan.android.lifecycle.LifecycleEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

/**
 * Takes an AbstractActivity. Both type arguments passed to FlowableTransformer are Upstream.
 */
internal class ActivityLifecycleTransformer<Upstream, Downstream>(private val activity: AbstractActivity<*>) : FlowableTransformer<Upstream, Upstream> {

    /** Ends the stream when the activity's lifecycleSubject emits DESTROY. */
    override fun apply(upstream: Flowable<Upstream>): Publisher<Upstream> =
        upstream.takeUntil(activity.lifecycleSubject.filter { it == LifecycleEvent.DESTROY }
            .toFlowable(BackpressureStrategy.LATEST))
}
