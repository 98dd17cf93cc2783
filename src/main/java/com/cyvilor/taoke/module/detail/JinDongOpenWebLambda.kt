/*
 * Opens a JD url when invoked. If the package com.jingdong.app.mall is installed, the Kepler
 * web-view service opens it from the listener's activity with a new KeplerAttachParameter and
 * reports status to JinDongOpenAppListener. Otherwise the url opens in the app's own webview.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.isPackageInstalled
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter

class JinDongOpenWebLambda(val listener: JinDongOnClickListener) : Function1<String, Unit> {
    override fun invoke(url: String) {
        openUrl(url)
    }

    private fun openUrl(url: String) {
        val isJDAPPInstalled = isPackageInstalled("com.jingdong.app.mall")
        if (isJDAPPInstalled) {
            //打开京东webview试图
            val keplerAttachParameter = KeplerAttachParameter()
            KeplerApiManager.getWebViewService()
                    .openAppWebViewPage(listener.activity, url, keplerAttachParameter, JinDongOpenAppListener)
        } else {
            ActivityNavigator.openWebview("京东", url)
        }
    }
}
