/*
 * Logs whether X5 view initialization succeeded. The core-init callback is ignored.
 */
package com.cyvilor.taoke.component

import android.util.Log

import com.tencent.smtt.sdk.QbSdk

internal class X5InitCallback : QbSdk.PreInitCallback {
  override fun onViewInitFinished(success: Boolean) {
    Log.d("app", " onViewInitFinished is $success")
  }

  override fun onCoreInitFinished() {}
}
