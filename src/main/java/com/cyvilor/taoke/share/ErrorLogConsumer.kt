/*
 * Logs the full stack trace of an RxJava error, then signals failure by passing null to the
 * Uri-list callback.
 */
package com.cyvilor.taoke.share

import android.util.Log
import com.orhanobut.logger.Logger
import io.reactivex.functions.Consumer
import android.net.Uri

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class ErrorLogConsumer(private val callback: (ArrayList<Uri>?) -> Unit) :
    Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.e(Log.getStackTraceString(error))
        callback(null)
    }
}
