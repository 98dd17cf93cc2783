/*
 * RxJava error handler that shows the throwable's message through ToastUtils.b.
 */
package com.cyvilor.taoke.module.login

import io.github.evnevan.android.utilities.ToastUtils
import io.reactivex.functions.Consumer

object ErrorLogConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ToastUtils.b(t.message)
    }
}
