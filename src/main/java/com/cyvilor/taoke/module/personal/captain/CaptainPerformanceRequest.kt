/*
 * A no-argument function that, when invoked, makes SalesPerformanceActivity request captain
 * performance.
 */
package com.cyvilor.taoke.module.personal.captain

internal class CaptainPerformanceRequest(private val activity: SalesPerformanceActivity) : () -> Unit {
    override fun invoke() {
        activity.requestCaptainPerformance()
    }
}
