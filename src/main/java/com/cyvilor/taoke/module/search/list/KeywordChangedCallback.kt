package com.cyvilor.taoke.module.search.list

import androidx.databinding.Observable

class KeywordChangedCallback(
    private val fragment: PDDTagListContainerFragment
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(
        sender: Observable?,
        propertyId: Int
    ) {
        // Copies the model keyword into the search bar when it differs. A null keyword is shown as empty text.
        val keyword = fragment.model.keyword.get() ?: ""
        if (fragment.searchBar.inputText != keyword) fragment.searchBar.inputText = keyword
    }
}
