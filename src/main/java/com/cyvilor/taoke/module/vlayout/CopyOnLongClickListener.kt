/*
 * Copies the TextView's current text to the clipboard on long press, returning false so the long
 * click is not consumed.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import android.widget.TextView
import com.cyvilor.taoke.utilities.copyToClipboard

internal class CopyOnLongClickListener(private val textView: TextView) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        copyToClipboard(textView.text.toString())
        return false
    }
}
