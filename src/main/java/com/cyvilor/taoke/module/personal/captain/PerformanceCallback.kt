/*
 * Passes the performance request result to SalesPerformanceActivity. Success restores the ORIGIN
 * page state and binds the entity. An IOException shows NO_NETWORK, and any other error shows
 * LOAD_ERROR.
 */
package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.data.entity.captian.CaptainPerformanceEntity
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.pomelo.ResponseSubscriber
import java.io.IOException

class PerformanceCallback(private val activity: SalesPerformanceActivity) :
    ResponseSubscriber<CaptainPerformanceEntity>() {

    override fun onSuccess(resp: CaptainPerformanceEntity) {
        // The base handler runs before the page state changes.
        super.onSuccess(resp)
        activity.pageStateObservable.a(PageState.ORIGIN)
        activity.bindView(resp)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        if (throwable is IOException) {
            activity.pageStateObservable.a(PageState.NO_NETWORK)
        } else {
            activity.pageStateObservable.a(PageState.LOAD_ERROR)
        }
    }
}
