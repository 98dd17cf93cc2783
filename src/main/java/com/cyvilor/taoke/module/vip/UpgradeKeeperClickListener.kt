/*
 * On click, sends a local in-process broadcast with action scroll_2, using the adapter's context
 * to get LocalBroadcastManager.
 */
package com.cyvilor.taoke.module.vip

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class UpgradeKeeperClickListener(private val adapter: UserTypeAdapter) : View.OnClickListener {

  override fun onClick(v: View?) {
    LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(Intent("scroll_2"))
  }
}
