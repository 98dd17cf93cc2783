/*
 * Bridges LocalBroadcastManager broadcasts into an RxJava PublishSubject whose receivers live as
 * long as a LifecycleOwner. register builds a fresh receiver, adds an observer that unregisters it
 * on ON_DESTROY, and registers it for the given actions. Each intent the receiver gets is pushed
 * into the one shared subject, which register returns. sendBroadcast posts an intent carrying only
 * the action through the same manager instance, so receivers registered here for that action get
 * it.
 */
package com.cyvilor.taoke.module.personal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.github.evnevan.android.Fast4Android
import io.reactivex.subjects.PublishSubject

/**
 * Forwards local broadcasts of the registered actions to a subject.
 * The receiver is unregistered when the lifecycle owner is destroyed.
 */
class BroadcastEventBus(private val lifecycleOwner: LifecycleOwner) {

    /**
     * Shared by every receiver that register creates, so repeated register calls return the same
     * subject and their intents merge into one stream.
     */
    private val actionSubject = PublishSubject.create<Intent>()

    fun register(vararg actions: String): PublishSubject<Intent> {
        val receiver = createReceiver()
        lifecycleOwner.lifecycle.addObserver(ReceiverUnregisterObserver(receiver))
        val intentFilter = IntentFilter()
        for (action in actions) {
            intentFilter.addAction(action)
        }
        LocalBroadcastManager.getInstance(Fast4Android.CONTEXT)
            .registerReceiver(receiver, intentFilter)
        // A PublishSubject does not replay, so callers see only intents that arrive after they
        // subscribe.
        return actionSubject
    }

    private fun createReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                actionSubject.onNext(intent)
            }
        }
    }

    private class ReceiverUnregisterObserver(private val receiver: BroadcastReceiver) : LifecycleObserver {

        /**
         * Runs only on ON_DESTROY; the receiver stays registered through pause and stop.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            LocalBroadcastManager.getInstance(Fast4Android.CONTEXT)
                .unregisterReceiver(receiver)
        }
    }

    fun sendBroadcast(action: String) {
        val intent = Intent(action)
        val localBroadcastManager = LocalBroadcastManager.getInstance(Fast4Android.CONTEXT)
        localBroadcastManager.sendBroadcast(intent)
    }

}
