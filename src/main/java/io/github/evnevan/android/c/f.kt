package io.github.evnevan.android.c

import io.github.evnevan.android.load.LoadController
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.observer.PageStateHolder

/**
 * The load controller under its shrunk name; b is its page subscriber, d and a the obfuscated
 * isEmptyResponse and handleResponse.
 */
open class f internal constructor(pager: Pager) : LoadController(pager) {

    abstract class b<T> @JvmOverloads constructor(host: f?, pageStateHolder: PageStateHolder? = null) :
        LoadController.Subscriber<T>(host, pageStateHolder) {

        abstract fun d(resp: T): Boolean

        open fun a(resp: T, pager: Pager) {
            super.handleResponse(resp, pager)
        }

        final override fun isEmptyResponse(resp: T): Boolean = d(resp)

        final override fun handleResponse(resp: T, pager: Pager) = a(resp, pager)
    }
}
