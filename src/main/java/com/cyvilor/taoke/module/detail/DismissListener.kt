/*
 * Click listener that dismisses the given share dialog fragment, whatever view was clicked.
 */
package com.cyvilor.taoke.module.detail

import android.view.View

internal class DismissListener(private val fragment: ShareWeChatMomentOrQQSpaceDialogFragment) :
    View.OnClickListener {

    override fun onClick(it: View?) {
        fragment.dismiss()
    }
}
