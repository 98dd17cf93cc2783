/*
 * Forwards any Throwable from an upstream login call to the emitter, ending that Observable with
 * the same error.
 */
package com.cyvilor.taoke.module.login

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

internal class LoginErrorConsumer(private val emitter: ObservableEmitter<HashMap<String, Any>>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        emitter.onError(t)
    }
}
