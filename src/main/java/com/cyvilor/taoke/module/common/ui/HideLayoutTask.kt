/*
 * Runnable that calls hidden() on the webviewActivity of the given StateWebViewClient when run.
 */
package com.cyvilor.taoke.module.common.ui

internal class HideLayoutTask(private val owner: WebviewActivity.StateWebViewClient) :
    Runnable {
    override fun run() = owner.webviewActivity.hidden()
}
