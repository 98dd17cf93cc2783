/*
 * Appends each uploaded string to the list that collect builds in uploadVouchers, in emission
 * order.
 */
package com.cyvilor.taoke.module.order

import io.reactivex.functions.BiConsumer

object StringCollector : BiConsumer<MutableList<String>, String> {
    override fun accept(t1: MutableList<String>, it: String) {
        t1.add(it)
    }
}
