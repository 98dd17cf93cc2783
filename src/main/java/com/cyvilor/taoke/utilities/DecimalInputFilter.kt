package com.cyvilor.taoke.utilities

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an input hold only an amount of money: digits with at most one point, a digit before it, and two decimals. An edit
 * that would make anything else is refused: the text stays as it was, deletions included.
 */
class DecimalInputFilter : InputFilter {

    private val amount = Regex("(\\d+(\\.\\d{0,2})?)?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        return if (amount.matches(result)) null else dest.subSequence(dstart, dend)
    }
}
