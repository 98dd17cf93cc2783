/*
 * Cuts a stream short when a lifecycle subject reports one chosen event; the subject's other
 * events have no effect on it.
 */
package io.github.evnevan.android.lifecycle

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object LifecycleUtil {

    /** Ends the stream when [subject] reports [event]. */
    fun <T> untilEvent(subject: Observable<LifecycleEvent>, event: LifecycleEvent): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(subject.filter { it == event }) }
}
