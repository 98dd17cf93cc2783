/*
 * Copies the current value of keywordRef into fragment.model.keyword whenever the observed
 * property changes, ignoring sender and propertyId.
 */
package com.cyvilor.taoke.module.search.list

import androidx.databinding.Observable
import androidx.databinding.ObservableField

internal class KeywordChangeCallback(
    private val fragment: PDDTagListFragment, private val keywordRef: ObservableField<String>
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        fragment.model.keyword.set(keywordRef.get())
    }

}
