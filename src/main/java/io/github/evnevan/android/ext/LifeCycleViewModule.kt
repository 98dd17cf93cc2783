package io.github.evnevan.android.ext

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import io.github.evnevan.android.ComponentLoader
import io.github.evnevan.android.utilities.RxTransformers
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.BehaviorSubject

/**
 * A view model bound to the screen that uses it: streams passed through [f] end when that screen is
 * destroyed for good or the model is cleared; a configuration change ends only the streams composed
 * before it, and the model stays for the new screen, which it then follows.
 */
open class LifeCycleViewModule(val application: Application, private var owner: LifecycleOwner) : ViewModel() {

    val app: Application
        get() = application

    private val events = BehaviorSubject.create<Lifecycle.Event>()

    private val generations = BehaviorSubject.createDefault(0)

    init {
        follow(owner)
    }

    /** Follows [now], the screen that uses the model from now on (the one after a configuration change). */
    fun follow(now: LifecycleOwner) {
        owner = now
        now.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            val changing = ((now as? Fragment)?.activity ?: now as? Activity)?.isChangingConfigurations == true
            if (event != Lifecycle.Event.ON_DESTROY || !changing) events.onNext(event)
            else generations.onNext(generations.value!! + 1)
        })
    }

    override fun onCleared() = events.onNext(Lifecycle.Event.ON_DESTROY)

    /** The screen that uses the model now. */
    fun e(): LifecycleOwner = owner

    val lifecycleOwner: LifecycleOwner
        get() = owner

    /**
     * Ends the stream when the owner is destroyed, or when a configuration change follows its
     * composition; a stream subscribed after that (as a repeat resubscribes) neither runs nor ends,
     * so the repeat stops there.
     */
    fun <T> f(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        val composed = generations.value!!
        Observable.defer {
            if (events.value == Lifecycle.Event.ON_DESTROY || generations.value != composed) Observable.never()
            else upstream.takeUntil(events.filter { it == Lifecycle.Event.ON_DESTROY }).takeUntil(generations.filter { it != composed })
        }
    }

    fun <T> lifecycleTransformer(): ObservableTransformer<T, T> = f()

    fun <T> applySchedulers(): ObservableTransformer<T, T> = RxTransformers.transformer()

    fun <T> bindLifeCycleWithSwitchSchedule(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.compose(RxTransformers.transformer<T>()).compose(f<T>())
    }

    /** The service interface T, made by the network component. */
    inline fun <reified T> apiService(): T = ComponentLoader.getService(io.github.evnevan.pomelo.b_2::class.java).a(T::class.java)
}
