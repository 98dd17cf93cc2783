package com.cyvilor.taoke.utilities

import android.app.Application

/**
 * Start-up step MainActivity runs once its tabs are up: keeps the application, reports to the caller's
 * callback that start-up is done, and holds that callback until the caller drops it (MainActivity.onDestroy).
 */
object AppBootstrap {

    interface InitCallback {
        fun onInitialized()
    }

    var application: Application? = null
        private set
    private var callback: InitCallback? = null

    fun init(application: Application, callback: InitCallback) {
        this.application = application
        this.callback = callback
        callback.onInitialized()
    }

    /**
     * Called before a share or a copy. Start-up needs nothing more before either once it ran, so there is
     * nothing to do.
     */
    fun prepare() {
    }

    fun prepareCopy() = prepare()

    fun clearCallbackRef() {
        callback = null
    }
}
