/*
 * Reads the first item of the primary clipboard clip as text and passes it to the callback when
 * the Runnable runs. The callback gets "" when there is no clipboard service, no clip, no items,
 * or no text, or when an exception is thrown.
 */
package com.cyvilor.taoke.utilities

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context

internal class ClipboardTextReader(private val activity: Activity, private val callback: (String) -> Unit) : Runnable {
    override fun run() {
        try {
            val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                val primaryClip = (clipboardManager.primaryClip)

                if (primaryClip != null && primaryClip.itemCount >= 1) {
                    val item = primaryClip.getItemAt(0)
                    // An item holding only a URI or an intent has null text, which becomes "".
                    val clipboardText = item?.text ?: ""
                    callback.invoke(clipboardText.toString())
                } else {
                    callback.invoke("")
                }
            } else {
                callback.invoke("")
            }
        } catch (ex: Exception) {
            callback.invoke("")
        }
    }
}
