/*
 * On submit, stores the bar text as the keyword, broadcasts a refresh, then hides the keyboard.
 */
package com.cyvilor.taoke.module.search.list

class SearchSubmitCallback(
    private val fragment: PDDTagListContainerFragment
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.model.keyword.set(fragment.searchBar.inputText)
        fragment.broadcastRefresh()
        fragment.hideKeyboard()
    }
}
