/*
 * Shows a titled WebView that loads the location given in the "assets_res_id" extra. initVariables
 * sets the title from the "title" extra and applies the WebView settings before calling loadUrl.
 * Those settings enable JavaScript, wide viewport, gesture-only zoom and DOM storage.
 */
package com.cyvilor.taoke.module.common.ui

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate

@StatusColor(value = R.color.ui_colorWhite, isFitSystem = true, isTrans = true, isDarkMode = true)
class ScrollImageViewActivity :  AbstractSwipeBackActivity<ViewDataBinding>() {

    val webView: WebView by ViewIdDelegate(R.id.webView)

    val titleBar: UITitleBar by ViewIdDelegate(R.id.titleBar)

    override fun getResId(): Int = R.layout.activity_scroll_image_view

    override fun initVariables(savedInstanceState: Bundle?) {
        val assets_res_id = intent.getStringExtra("assets_res_id")
        // The title extra is required; if it is missing, the !! throws a NullPointerException
        // before the WebView is set up.
        val title = intent.getStringExtra("title")!!

        titleBar.setTitle(title)

        setUpWebViewDefaults(webView)

        // Settings are applied before loadUrl, so the first load already uses them.
        webView.loadUrl(assets_res_id)
    }

    private fun setUpWebViewDefaults(webView: WebView) {
        val settings = webView.settings

        // Use WideViewport and Zoom out if there is no viewport defined
        settings.useWideViewPort = true
        settings.setLoadWithOverviewMode(true)

        // Enable Javascript
        settings.javaScriptEnabled = true


        // Use WideViewport and Zoom out if there is no viewport defined
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)

        // Enable pinch to zoom without the zoom buttons
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(false)
        settings.setDisplayZoomControls(false)

        settings.domStorageEnabled = true;

        settings.cacheMode = WebSettings.LOAD_DEFAULT;
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"

        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.webViewClient = WebViewClient()
    }
}
