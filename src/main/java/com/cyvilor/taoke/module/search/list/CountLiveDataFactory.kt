package com.cyvilor.taoke.module.search.list

import androidx.lifecycle.s

/**
 * Each call returns a new instance, so callers never share one.
 */
internal object CountLiveDataFactory : () -> s<Int> {
    override fun invoke() = s<Int>()
}
