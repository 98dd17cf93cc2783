/*
 * Limits text input to ASCII letters and digits by accepting or rejecting each inserted chunk as a
 * whole.
 */
package com.cyvilor.taoke.utilities

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

class AlphanumericInputFilter : InputFilter {

    private val alphanumericPattern: Pattern = Pattern.compile("^[A-Za-z0-9]+$")

    override fun filter(src: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        val sSrc = src?.toString() ?: ""
        val sDest = dest?.toString() ?: ""

        return when {
            TextUtils.isEmpty(src) -> ""
            // The pattern must match all of src, so one bad character drops the whole chunk:
            // pasting "ab-1" inserts nothing, while "ab1" goes in as plain text with its spans
            // lost. An empty src, as in a deletion, returns "".
            !alphanumericPattern.matcher(src).matches() -> ""
            else -> sSrc
        }
    }
}
