/*
 * A function object whose invoke reloads WebviewActivity's WebView through reloadWebView.
 */
package com.cyvilor.taoke.module.common.ui

internal class WebviewReloadAction internal constructor(private val activity: WebviewActivity) :
  Function0<Unit> {
  override fun invoke() {
    reloadWebView()
  }

  fun reloadWebView() {
    activity.getWebView().reload()
  }
}
