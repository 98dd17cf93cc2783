/*
 * Opens a URL from the intent through the Alibaba Baichuan trade SDK and refreshes the user's info
 * as the screen closes. initVariables reads the title and url extras and configures the layout's
 * WebView settings and clients. It then passes the url, with show and taoke parameters, to
 * AlibcTrade.openByUrl. Both finish and onBackPressed start an asynchronous user-info request
 * before calling the superclass, so that request runs on the io scheduler while the activity
 * closes.
 */
package com.cyvilor.taoke.module.common.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.cyvilor.taoke.R
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.widget.UITitleBar
import com.orhanobut.logger.Logger
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

@StatusColor(value = R.color.ui_colorWhite, isFitSystem = true, isTrans = true, isDarkMode = true)
class NativeWebViewActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    val titleBar: UITitleBar by ViewIdDelegate(R.id.titleBar)
    val webView: WebView by ViewIdDelegate(R.id.webView)
    /**
     * Both client fields are lateinit and assigned only in setUpWebViewDefaults, so they must not
     * be read before that call.
     */
    private lateinit var webViewClient: WebViewClient
    private lateinit var webViewChromeClict: WebChromeClient

    /**
     * Built lazily, so the service object is only created on the first refreshUserInfo call.
     */
    private val personalService: UserApi by lazy {
        ApiServiceProvider()
    }

    override fun getResId(): Int = R.layout.activity_native_web_view

    /**
     * The request runs on the io scheduler and UserInfoRefreshObserver gets the result on the main
     * thread; no Disposable is kept, so the call is not tied to this activity's lifetime.
     */
    private fun refreshUserInfo() {
        personalService.getUserInfo(NetworkServiceProvider.buildRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserInfoRefreshObserver())
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // The title extra is required: if it is missing, the !! throws a NullPointerException
        // before any setup happens. The url extra may be null and is passed on as it is.
        val title = intent.getStringExtra("title")!!
        val url = intent.getStringExtra("url")
        titleBar.setTitle(title)
        setUpWebViewDefaults(webView)
        val showParams = AlibcShowParams()
        // OpenType.Auto with the taobao client type, and AlibcNativeFailModeJumpH5 chosen as the
        // mode used when the native open fails.
        showParams.openType = OpenType.Auto
        showParams.clientType = "taobao"
        showParams.backUrl = ""
        showParams.nativeOpenFailedMode = AlibcFailModeType.AlibcNativeFailModeJumpH5
        val taoKeyParams = AlibcTaokeParams("", "", "")
        taoKeyParams.pid = "YOUR_TAOKE_PID"
        // No tracking values are added; the map is passed empty.
        val trackParam = HashMap<String, String>()
        // openByUrl gets new WebViewClient and WebChromeClient instances here, not the clients
        // built in setUpWebViewDefaults.
        AlibcTrade.openByUrl(
            this,
            "",
            url,
            null,
            WebViewClient(),
            WebChromeClient(),
            showParams,
            taoKeyParams,
            trackParam,
            TradeResultCallback()
        )
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private fun setUpWebViewDefaults(webView: WebView) {
        val settings = webView.settings

        // Enable Javascript
        settings.javaScriptEnabled = true
        // Exposes an ActivityRef to page JavaScript under the name "beeJsObj"; it holds the
        // activity only weakly.
        webView.addJavascriptInterface(ActivityRef(this), "beeJsObj")
        // Use WideViewport and Zoom out if there is no viewport defined
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        // Enable pinch to zoom without the zoom buttons
        settings.setSupportZoom(true)
        // Zoom stays enabled through gestures only, because both kinds of on-screen zoom controls
        // are turned off.
        settings.builtInZoomControls = false
        settings.displayZoomControls = false

        // Allow use of Local Storage
        settings.domStorageEnabled = true

        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"

        // AuthorizationWebViewClient is given this WebView; both clients are kept in fields and
        // installed on the view.
        webViewClient = AuthorizationWebViewClient(webView)
        webViewChromeClict = WebChromeClient()
        webView.webViewClient = webViewClient
        webView.webChromeClient = webViewChromeClict
    }

    /**
     * The refresh starts before super.finish, so the request is already running when the activity
     * goes away.
     */
    override fun finish() {
        Logger.d("finish")

        refreshUserInfo()

        super.finish()
    }

    override fun onBackPressed() {
        Logger.d("onBackPressed")

        refreshUserInfo()

        super.onBackPressed()
    }

    /**
     * Holds the activity through a WeakReference, so the JavaScript bridge object alone does not
     * keep the activity alive.
     */
    class ActivityRef(activity: Activity) {
        private val activityRef: WeakReference<Activity> = WeakReference(activity)
    }
}
