package com.cyvilor.taoke.module.home

import androidx.lifecycle.s

/**
 * Returns a new empty instance on every call; nothing is shared.
 */
internal object IntLiveDataFactory : () -> s<Int> {
  override fun invoke(): s<Int> = s()
}
