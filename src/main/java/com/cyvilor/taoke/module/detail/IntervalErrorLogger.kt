/*
 * RxJava error consumer that logs the throwable's message at debug level; a null message prints as
 * "null".
 */
package com.cyvilor.taoke.module.detail

import com.orhanobut.logger.Logger

internal object IntervalErrorLogger : io.reactivex.functions.Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Logger.d("interval:interval${throwable.message}")
    }
}
