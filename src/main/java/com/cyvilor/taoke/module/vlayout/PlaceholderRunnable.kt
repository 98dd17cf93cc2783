/*
 * Runnable whose run does nothing; BaseItemAdapter's task field has this type.
 */
package com.cyvilor.taoke.module.vlayout

class PlaceholderRunnable : Runnable {
    override fun run() {
    }
}
