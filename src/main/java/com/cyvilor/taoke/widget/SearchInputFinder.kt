/*
 * Returns the etInput EditText of the given UISearchBar, looked up on each invoke.
 */
package com.cyvilor.taoke.widget

import android.widget.EditText

import com.triumen.libui.R

internal class SearchInputFinder(private val searchBar: UISearchBar) : () -> EditText {
  override fun invoke() = searchBar.findViewById<EditText>(R.id.etInput)
}
