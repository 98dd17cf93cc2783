/*
 * Creates an empty MutableLiveData of Int, with no initial value, on each call.
 */
package com.cyvilor.taoke.module.search.list

import androidx.lifecycle.MutableLiveData

object IntLiveDataFactory {
  fun create():MutableLiveData<Int> {
    return MutableLiveData()
  }
}
