package com.cyvilor.taoke.utilities

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A page's link parameters and the soft keyboard.
 */
class CommonUtil(private val context: Context) {

    /** The query parameters of [url] by name; none for a null url. */
    fun parseUrlParams(url: String?): Map<String, String> {
        val params = HashMap<String, String>()
        if (url != null) {
            val uri = Uri.parse(url)
            for (name in uri.queryParameterNames) {
                params[name] = uri.getQueryParameter(name) ?: ""
            }
        }
        return params
    }

    fun hideKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
