/*
 * Stateless click listener that opens QQ through the ShareManager singleton, ignoring which view
 * was clicked.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import com.cyvilor.taoke.share.ShareManager

internal object OpenQqListener : View.OnClickListener {

    override fun onClick(it: View?) {
        openQq()
    }

    private fun openQq() {
        ShareManager.getInstance().openQQ()
    }
}
