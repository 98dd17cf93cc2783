/*
 * Enables the withdraw submit button only while the input has text, and swaps its background to
 * match. Only afterTextChanged acts, so the state is rechecked after every edit.
 */
package com.cyvilor.taoke.module.personal

import android.text.Editable
import android.text.TextWatcher
import com.cyvilor.taoke.R

internal class WithdrawTextWatcher(private val activity: WithdrawActivity) : TextWatcher {

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun afterTextChanged(s: Editable?) {
    // For example, clearing the field gives a length of 0, which disables the button and restores
    // the normal shape.
    if (activity.bindWithdraw.getInputText().length > 0) {
      activity.tvSubmit.isEnabled = true
      activity.tvSubmit.setBackgroundResource(R.drawable.ui_shape_login_button_light)
    } else {
      activity.tvSubmit.isEnabled = false
      activity.tvSubmit.setBackgroundResource(R.drawable.ui_shape_button_normal)
    }
  }
}
