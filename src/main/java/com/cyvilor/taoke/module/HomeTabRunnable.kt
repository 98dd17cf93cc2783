/*
 * Selects bottom tab 0, the home tab, on the consumer's activity.
 */
package com.cyvilor.taoke.module

class HomeTabRunnable(private val consumer : ActionEventConsumer) : Runnable {

    override fun run() {
        consumer.activity.bottomLayout.currentPosition = 0
    }

}
