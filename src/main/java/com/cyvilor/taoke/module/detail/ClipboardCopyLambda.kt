/*
 * Function object that takes a URL string and passes it, with the listener's activity, to
 * ActivityNavigator.openTaobaoUrl.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.utilities.ActivityNavigator

internal class ClipboardCopyLambda(private val listener: TaoBaoOnClickListener) : ((String) -> Unit) {

    override fun invoke(s: String) {
        copyToClipboard(s)
    }

    private fun copyToClipboard(jumpUrl: String) {
        ActivityNavigator.openTaobaoUrl(listener.activity, jumpUrl)
    }
}
