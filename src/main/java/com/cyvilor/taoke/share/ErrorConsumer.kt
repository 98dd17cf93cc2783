/*
 * Turns any RxJava error into a null file-list result for the optional callback and discards the
 * throwable.
 */
package com.cyvilor.taoke.share

import io.reactivex.functions.Consumer
import java.io.File

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class ErrorConsumer(private val callback: ((List<File>?) -> Unit)?) :
    Consumer<Throwable> {
    override fun accept(error: Throwable) {
        callback?.invoke(null)
    }
}
