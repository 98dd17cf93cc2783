/*
 * No-op RxJava Action for callers that need one.
 */
package com.cyvilor.taoke.module.login

import io.reactivex.functions.Action

object EmptyAction : Action {
    override fun run() {

    }
}
