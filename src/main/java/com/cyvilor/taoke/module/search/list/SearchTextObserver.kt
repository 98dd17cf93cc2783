package com.cyvilor.taoke.module.search.list

import androidx.databinding.Observable

class SearchTextObserver(private val fragment: JDTagListContainerFragment):Observable.OnPropertyChangedCallback(){

    /**
     * Copies the model keyword into the search bar when it differs. A null keyword shows as empty text.
     */
    override fun onPropertyChanged(sender: Observable?, fieldId: Int) {
        val keyword = fragment.model.keyword.get() ?: ""
        if (fragment.searchBar.inputText != keyword) fragment.searchBar.inputText = keyword
    }
}
