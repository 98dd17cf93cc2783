/*
 * Each change in the local activity's keyword box starts an asynchronous AMap input-tips query for
 * the trimmed text. The result goes to a new InputtipsResultListener, which fills the suggestion
 * dropdown.
 */
package com.cyvilor.taoke.module.personal.captain

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery

class KeywordTextWatcher(internal val activity: CaptainLocalActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // trim removes characters at or below space at both ends, so whitespace-only input makes
        // no request.
        val newText = charSequence.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(newText)) {
            val inputQuery = InputtipsQuery(newText, "")
            val inputtips = Inputtips(activity, inputQuery)
            inputtips.setInputtipsListener(InputtipsResultListener(this))
            inputtips.requestInputtipsAsyn()
        }
    }
}
