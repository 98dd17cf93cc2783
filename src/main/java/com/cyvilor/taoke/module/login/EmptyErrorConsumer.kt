/*
 * Rx error consumer that silently swallows every Throwable passed to it.
 */
package com.cyvilor.taoke.module.login

import io.reactivex.functions.Consumer

internal object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // do nothing
    }
}
