/*
 * Builds the transformer that subscribes upstream on the io scheduler and delivers results on the
 * Android main thread. The schedulers method, the RxUtil alias and f_2.c.a all hand out that same
 * transformer.
 */
package io.github.evnevan.android.utilities

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Work on the io scheduler, results on the main thread. */
object RxTransformers {

    fun <T> transformer(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> schedulers(): ObservableTransformer<T, T> = transformer()
}

typealias RxUtil = RxTransformers

class f_2 {
    object c {
        fun <T> a(): ObservableTransformer<T, T> = RxTransformers.transformer()
    }
}
