/*
 * A Runnable whose run returns at once without doing anything.
 */
package com.cyvilor.taoke.module.vlayout

class NoopRunnable : Runnable {
    override fun run() {
        // nothing
    }

}
