/*
 * WebView client that lets every URL load in place and, after each page finishes, injects
 * JavaScript that routes the page's back button to a native object named beeJsObj.
 */
package com.cyvilor.taoke.module.common.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import com.orhanobut.logger.Logger

class AuthorizationWebViewClient(private val webView: WebView) : WebViewClient() {

    /**
     * Returning false lets the WebView load the URL itself instead of handing it elsewhere; the
     * URL is only logged.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger.d("shouldOverrideUrlLoading url:$url")
        return false
    }

    override fun onPageFinished(view: WebView, url: String) {
        // The contains check is only logged and does not affect the injection, which runs on every
        // finished page.
        Logger.d("url : $url   ${url.contains("https://auth.example/user/authorization")}")

        var script = ""
        script += "var script = document.createElement('script');"
        script += "script.type = 'text/javascript';"

        script += "var child=document.getElementsByClassName('backBtn')[0];"

        // Only the first element with class backBtn gets the handler, and window.beeJsObj must be
        // exposed to this WebView for the click to reach native code.
        script += "child.onclick=function(){userIdClick();};"

        script += "function userIdClick(){ window.beeJsObj.onBackBtnClick();};"

        webView.loadUrl("javascript:$script")
    }
}
