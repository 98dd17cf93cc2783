/*
 * Ignores the focus flag and passes the search bar's current input text to the callback.
 */
package com.cyvilor.taoke.module.search

/**
 * Description:焦点变化
 */
class FocusChangeAction(
    private val activity: SearchActivity,
    private val callback: (String) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        callback.invoke(activity.searchBar.inputText)
    }
}
