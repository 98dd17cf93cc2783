/*
 * Runnable that calls showOneKeySearchCommissionLayout on the webviewActivity of the given
 * StateWebViewClient when run.
 */
package com.cyvilor.taoke.module.common.ui

internal class CommissionTaskFour(private val owner: WebviewActivity.StateWebViewClient) :
    Runnable {
    override fun run() = owner.webviewActivity.showOneKeySearchCommissionLayout()
}
