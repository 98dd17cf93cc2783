/*
 * Each invoke finds the etInput EditText inside the given UISearchBar by id.
 */
package com.cyvilor.taoke.widget

import android.widget.EditText

import com.triumen.libui.R

internal class SearchInputLookup(private val searchBar: UISearchBar) : () -> EditText {
  override fun invoke() = searchBar.findViewById<EditText>(R.id.etInput)
}
