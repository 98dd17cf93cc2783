/*
 * Reacts to Kepler open-app statuses: -1100 sends a network-error message to g_2.b, while 2, 3 and
 * 4 open the url in the app's webview, so url must be non-null there; other statuses are ignored.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.utilities.ActivityNavigator
import com.kepler.jd.Listener.OpenAppAction
import io.github.evnevan.android.utilities.g_2

object JinDongOpenAppListener : OpenAppAction {
    override fun onStatus(status: Int, url: String?) {
        when (status) {
            -1100 -> {
                g_2.b("网络异常")
            }
            2 -> {
                ActivityNavigator.openWebview("京东", url!!)
            }
            3 -> {
                ActivityNavigator.openWebview("京东", url!!)
            }
            4 -> {
                ActivityNavigator.openWebview("京东", url!!)
            }
        }
    }
}
