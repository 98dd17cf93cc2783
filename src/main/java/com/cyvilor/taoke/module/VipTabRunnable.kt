/*
 * Selects bottom tab 2, the VipFragment tab, on the consumer's activity.
 */
package com.cyvilor.taoke.module

class VipTabRunnable(private val consumer: ActionEventConsumer) : Runnable {

    override fun run() {
        consumer.activity.bottomLayout.currentPosition = 2
    }

}
