/*
 * Keeps a UISearchBar's delete button visible only while the input has text. When notifyOnChange
 * is set, it calls onChange with false after every change. The other two callbacks do nothing.
 */
package com.cyvilor.taoke.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SearchTextWatcher(
    private val searchBar: UISearchBar,
    private val notifyOnChange: Boolean,
    private val onChange: (Boolean) -> Unit
) : TextWatcher {

  override fun afterTextChanged(s: Editable) {
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    if (s.isNotEmpty()) {
      searchBar.ibDelete.visibility = View.VISIBLE
    } else {
      searchBar.ibDelete.visibility = View.GONE
    }

    if (notifyOnChange) {
      onChange(false)
    }
  }
}
