/*
 * A Consumer that reloads the activity's WebView only for the action_refresh_webview intent; a
 * null or different action is ignored.
 */
package com.cyvilor.taoke.module.common.ui

import android.content.Intent
import io.reactivex.functions.Consumer

internal class WebviewRefreshReceiver internal constructor(
  private val activity: WebviewActivity
) : Consumer<Intent> {
  override fun accept(intent: Intent) {
    val it = intent.action
    if (it != null) {
      when (it) {
        "action_refresh_webview" -> {
          activity.getWebView().reload()
        }
      }
    }
  }
}
