/*
 * Implements SortLayoutBinder without holding any state: bindSortLayout and getSortIndicator both
 * throw NullPointerException on every call.
 */
package com.cyvilor.taoke.module.common.sort

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt

class SortStateStub : SortLayoutBinder {
    override fun bindSortLayout(sortLayout: View, callback: Observable.OnPropertyChangedCallback) {
        throw NullPointerException()
    }

    fun getSortIndicator(): ObservableInt {
        throw NullPointerException()
    }

}
