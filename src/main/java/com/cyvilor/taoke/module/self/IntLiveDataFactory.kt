/*
 * Produces a new, empty MutableLiveData of Int on every invocation, with no initial value set.
 */
package com.cyvilor.taoke.module.self

import androidx.lifecycle.MutableLiveData

/**
 * 创建存储int型的livedata
 */
internal object IntLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData<Int>()
    }
}
