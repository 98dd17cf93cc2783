/*
 * Opens a URL in the app's webview screen with a fixed title.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.utilities.ActivityNavigator

object PinDuoDuoUrlOpener : (String) -> Unit {
    /**
     * Delegates to openUrl so the object can be passed wherever a (String) -> Unit is expected.
     */
    override fun invoke(url: String) {
        openUrl(url)
    }

    fun openUrl(url: String) {
        ActivityNavigator.openWebview(
            "拼多多",
            url,
            route_args_should_over_load = true
        )
    }
}
