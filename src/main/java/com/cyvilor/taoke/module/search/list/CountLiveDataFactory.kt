/*
 * Produces a new MutableLiveData of Int on each invocation, with no value set yet.
 */
package com.cyvilor.taoke.module.search.list

import androidx.lifecycle.MutableLiveData

internal object CountLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData<Int>()
}
