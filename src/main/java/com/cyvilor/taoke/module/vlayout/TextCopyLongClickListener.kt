/*
 * Copies the text that textView holds at long-press time to the clipboard. It returns false, so
 * the long click is not reported as consumed.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import android.widget.TextView
import com.cyvilor.taoke.utilities.copyToClipboard

/**
 * 长按复制文字
 */
internal class TextCopyLongClickListener internal constructor(private val textView: TextView) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        copyToClipboard(textView.text.toString())
        return false
    }
}
