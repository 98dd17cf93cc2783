package com.cyvilor.taoke.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry of a pick-up code: digits only, at most [codeLength] of them. [result] is what was typed.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    var codeLength = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        isSingleLine = true
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
    }

    val result: String
        get() = text?.toString() ?: ""
}
