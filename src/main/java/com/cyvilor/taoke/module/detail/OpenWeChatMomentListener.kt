/*
 * Stateless click listener that calls openWechat on the ShareManager singleton, regardless of
 * which view was clicked.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import com.cyvilor.taoke.share.ShareManager

internal object OpenWeChatMomentListener : View.OnClickListener {

    override fun onClick(it: View?) {
        openWeChatMoment()
    }

    private fun openWeChatMoment() {
        ShareManager.getInstance().openWechat()
    }
}
