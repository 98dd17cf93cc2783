/*
 * Ignoring its Boolean, stores the search bar text as the model keyword, sends a refresh broadcast
 * and hides the keyboard.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.utilities.hideKeyboard

class SearchSubmitAction(private val fragment: JDTagListContainerFragment):Function1<Boolean,Unit>{

    override fun invoke(submit: Boolean) {
        fragment.model.keyword.set(fragment.searchBar.inputText)
        fragment.sendRefreshBroadcast()
        hideKeyboard(fragment.requireActivity())
    }
}
