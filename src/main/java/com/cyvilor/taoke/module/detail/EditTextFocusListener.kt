/*
 * Commits the typed quantity when the EditText loses focus. The number is written to
 * child.observableCount and capped at amountOnSale, and an empty field resets the count to 0.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import android.widget.EditText
import com.cyvilor.taoke.data.entity.good.Child

class EditTextFocusListener(private val editText: EditText, private val child : Child) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, b: Boolean) {
        // Nothing happens while the field gains focus; the value is applied only when focus
        // leaves.
        if (!b) {
            if (editText.text != null && editText.text.isNotEmpty()) {
                val value = editText.text.toString().trim().toInt()
                // For example, with amountOnSale 5, an input of 8 stores 5 and an input of 3
                // stores 3.
                if (value > child.amountOnSale.toInt()) {
                    child.observableCount.set(child.amountOnSale.toInt())
                } else {
                    child.observableCount.set(value)
                }
            } else {
                child.observableCount.set(0)
                // ObservableInt.set sends no change when the value is already 0, so notifyChange
                // makes observers refresh even in that case.
                child.observableCount.notifyChange()
            }
        }
    }
}
