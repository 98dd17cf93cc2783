/*
 * Callback passed to AppBootstrap.init; its onInitialized does nothing.
 */
package com.cyvilor.taoke.module

import com.cyvilor.taoke.utilities.AppBootstrap

object NoOpCallback : AppBootstrap.InitCallback {
    override fun onInitialized() {
    }

}
