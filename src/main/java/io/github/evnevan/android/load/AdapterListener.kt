package io.github.evnevan.android.load

import io.github.evnevan.android.c.f_2

/**
 * Loads a list's pages: onLoad asks for the pager's page and hands the answer to a subscriber built
 * on the controller.
 */
interface AdapterListener {

    fun onLoad(adapters: f_2, pager: Pager)

    /** The first page's value. */
    fun defaultValue(): Any = 1
}
