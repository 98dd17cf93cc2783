/*
 * Single-method callback that receives search text as a String.
 */
package com.cyvilor.taoke.module.search.list

interface OnSearchTextListener {

    fun onTextChanged(text: String)
}
