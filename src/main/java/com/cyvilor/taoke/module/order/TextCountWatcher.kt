/*
 * Updates the tvTextCount label after every edit to show the current length over a fixed 150, so
 * 42 characters show "42/150"; the before-change and on-change callbacks do nothing.
 */
package com.cyvilor.taoke.module.order

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.cyvilor.taoke.R

class TextCountWatcher(private val activity: ApplySaleOutActivity) : TextWatcher {

  override fun afterTextChanged(s: Editable) {
    val tvTextCount: TextView = activity.findViewById(R.id.tvTextCount)
    tvTextCount.text = "${s.length}/150"
  }

  override fun beforeTextChanged(
    s: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) {
  }

  override fun onTextChanged(
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) {
  }


}
