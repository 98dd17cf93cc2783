/*
 * Removes a receiver from a LocalBroadcastManager when the observed lifecycle reaches ON_DESTROY.
 * It does not register the receiver; it only undoes a registration made elsewhere.
 */
package com.cyvilor.taoke.utilities

import android.content.BroadcastReceiver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class RequestEventObserver(
  private val localBroadcastManager: LocalBroadcastManager,
  private val receiver: BroadcastReceiver
) : LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    localBroadcastManager.unregisterReceiver(receiver)
  }

}
