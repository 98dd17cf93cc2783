/*
 * Lets a sort state object attach itself to a sort-bar view, together with a change callback.
 */
package com.cyvilor.taoke.module.common.sort

import android.view.View
import androidx.databinding.Observable

interface SortLayoutBinder {
    fun bindSortLayout(
        sortLayout: View,
        callback: Observable.OnPropertyChangedCallback
    )
}
