/*
 * On the keyboard search action, calls the UISearchBar's searchListener with true, moves the
 * cursor to the input's end and consumes the event; other actions return false.
 */
package com.cyvilor.taoke.widget

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class SearchBarEditorActionListener(private val searchBar: UISearchBar) : TextView.OnEditorActionListener {
  override fun onEditorAction(
      textView: TextView?,
      actionId: Int, event: KeyEvent?
  ): Boolean {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      val searchListener = searchBar.searchListener
      searchListener?.invoke(true)
      searchBar.etInput.setSelection(searchBar.etInput.text.length)
      return true
    }
    return false
  }
}
