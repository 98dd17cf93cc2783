/*
 * Copies each edit in the search bar's text into holder.model.keyword as it happens, while the
 * before and after callbacks do nothing.
 */
package com.cyvilor.taoke.module.community

import android.text.Editable
import android.text.TextWatcher
import com.cyvilor.taoke.widget.UISearchBar

class SearchTextWatcher(private val searchBar: UISearchBar, private val holder: CommunityCourseFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        holder.model.keyword.set(s.toString())
    }
}
