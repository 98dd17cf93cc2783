package com.cyvilor.taoke.module.self

import androidx.lifecycle.s

/**
 * 创建存储int型的livedata
 */
internal object IntLiveDataFactory : () -> s<Int> {
    override fun invoke(): s<Int> {
        // Returns a new instance on every call, so nothing is shared between callers.
        return s<Int>()
    }
}
