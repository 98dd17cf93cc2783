/*
 * Function object giving a new empty MutableLiveData<Int> on each call.
 */
package com.cyvilor.taoke.module.home

import androidx.lifecycle.MutableLiveData

internal object IntLiveDataFactory : () -> MutableLiveData<Int> {
  override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
