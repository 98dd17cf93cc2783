/*
 * Shows the captain introduction poster as a bundled HTML page in a WebView, with a button that
 * starts the captain application. initVariables configures the WebView first and only then loads
 * the asset page, so the first load already runs with JavaScript and DOM storage enabled.
 */
package com.cyvilor.taoke.module.personal.captain

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2

/**
 * @Description  团长海报介绍页面
 */
@StatusColor(value = R.color.ui_colorWhite, isFitSystem = true, isTrans = true, isDarkMode = true)
class ApplyCaptainPosterActivity: AbstractSwipeBackActivity<ViewDataBinding>(){

    private val titleBar: UITitleBar by b_2(R.id.titleBar)
    private val webView: WebView by b_2(R.id.webView)
    private val tvApplyCaptain: TextView by b_2(R.id.tvApplyCaptain)

    /**
     * Silences the lint warning caused by enabling JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebViewDefaults(webView: WebView) {
        val settings = webView.settings
        //设置自适应屏幕
        settings.loadWithOverviewMode = true
        // Wide viewport plus overview mode lay the page out at its own viewport width and zoom it
        // out to fit the screen width.
        settings.useWideViewPort = true
        // 设置与Js交互的权限
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // All zooming is off, so the fitted page cannot be pinched or zoomed by controls.
        settings.setSupportZoom(false)//用于设置webview放大
        settings.builtInZoomControls = false//用于设置用户能否使用其缩放控件
        settings.displayZoomControls = false//用于设置webview方法网站缩放控件
        settings.domStorageEnabled = true //DOM Storage
        settings.cacheMode = WebSettings.LOAD_DEFAULT

        //设置是否加载图片
        settings.loadsImagesAutomatically = true
        //设置编码格式
        settings.defaultTextEncodingName = "utf-8"

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to an external browser.
        webView.setWebViewClient(WebViewClient())
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        setUpWebViewDefaults(webView)
        // Loads from the APK's assets/www folder; it must follow setUpWebViewDefaults so the
        // settings apply to this first load.
        webView.loadUrl("file:///android_asset/www/application_leader/index.html")

        tvApplyCaptain.setOnClickListener{
            ActivityNavigator.openApplyCaptain()
        }
    }

    override fun getResId(): Int {
        return R.layout.activity_captain_poster
    }
}
