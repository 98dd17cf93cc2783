/*
 * Runnable that sets a CheckBox's checked state from a pair's second value.
 */
package com.cyvilor.taoke.module.detail

import android.widget.CheckBox

class CheckBoxUpdater(
    private val checkBox: CheckBox,
    private val value: Pair<*, Boolean>
) :
    Runnable {
    override fun run() {
        checkBox.isChecked = value.second
    }

}
