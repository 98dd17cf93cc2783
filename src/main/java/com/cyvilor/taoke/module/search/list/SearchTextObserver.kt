package com.cyvilor.taoke.module.search.list

import androidx.databinding.Observable

class SearchTextObserver(private val fragment: JDTagListContainerFragment):Observable.OnPropertyChangedCallback(){

    /**
     * Copies the model keyword into the search bar. A null keyword shows as empty text.
     */
    override fun onPropertyChanged(sender: Observable?, fieldId: Int) {
        fragment.searchBar.inputText = fragment.model.keyword.get() ?: ""
    }
}
