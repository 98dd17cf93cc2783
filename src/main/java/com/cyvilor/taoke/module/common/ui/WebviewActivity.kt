/*
 * Hosts a configurable WebView screen: initVariables reads intent extras, sets up the title bar,
 * buttons and page-state view, configures the WebView, loads the url and subscribes to refresh
 * events. Pages talk to the app through JsBridge, exposed to JavaScript as "beeJsObj", while the
 * WebViewClient chosen in setUpWebViewDefaults reports load state into pageStateObservable and
 * records pageHost on each page start. activeType and interceptRules must be filled before
 * setUpWebViewDefaults runs, because they pick the client and drive its URL interception. The
 * bottom share, buy and search views switch between two exclusive modes, and onClick acts on
 * whatever URL the WebView shows at tap time.
 */
package com.cyvilor.taoke.module.common.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cyvilor.taoke.R
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.community.CommunityShareDialogFragment
import com.cyvilor.taoke.module.helper.SimpleDialogHelper
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.CommonUtil
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.checkLoggedIn
import com.cyvilor.taoke.utilities.checkWithdrawAuth
import com.cyvilor.taoke.utilities.copyToClipboard
import com.cyvilor.taoke.utilities.isAmountEmpty
import com.cyvilor.taoke.utilities.isCouponEmpty
import com.cyvilor.taoke.utilities.isPackageInstalled
import com.cyvilor.taoke.widget.UITitleBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import io.github.evnevan.android.Fast4Android
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.observer.b_2
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2

import java.lang.ref.WeakReference

@StatusColor(isDarkMode = true, isFitSystem = true, isTrans = true, value = R.color.ui_colorWhite)
class WebviewActivity : AbstractActivity<ViewDataBinding>(), View.OnClickListener {

    /**
     * Created on first use; shared by the one-key coupon search click and by the intercepting
     * client's link parsing.
     */
    val homeService: HomeApi by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(HomeApi::class.java)
    }

    private val commonUtil: CommonUtil by lazy {
        CommonUtil(this)
    }

    /**
     * Assigned at the start of initVariables with the LOADING state; every client writes ORIGIN,
     * NO_NETWORK or LOAD_ERROR into it, so a client callback before initVariables would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: b_2

    /**
     * Empty unless the "route_args_string_active_type" extra is given; a non-empty value selects
     * the intercepting client and is sent as the "type" of every parseLink request.
     */
    private var activeType = ""

    /**
     * URL prefixes decoded from a JSON extra; with an empty list the intercepting client lets
     * every navigation through.
     */
    private var interceptRules: ArrayList<String> = arrayListOf()

    /** Host of the page now loading, read by the bridge on its own thread. */
    @Volatile
    private var pageHost: String? = null

    override fun getResId(): Int = R.layout.activity_web_view

    /**
     * Applies settings, clears cache, history and cookies, then installs one client, so it has to
     * run after activeType is read and before loadUrl.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private fun setUpWebViewDefaults(webView: WebView) {
        // Only methods marked @JavascriptInterface are callable from the page, and calls arrive on
        // a WebView background thread rather than the main thread.
        webView.addJavascriptInterface(JsBridge(this), "beeJsObj")
        webView.settings.run {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = false
            setDisplayZoomControls(false)
            domStorageEnabled = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
        }
        // Enable WebView remote debugging in debuggable builds
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Together with the cookie wipe below, every opening starts with no cached resources, back
        // history or stored sessions.
        webView.clearCache(true)
        webView.clearHistory()

        // CookieManager is process-wide, so this removes cookies for every WebView in the app, not
        // just this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncManager = CookieSyncManager.createInstance(application)
            cookieSyncManager.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncManager.stopSync()
            cookieSyncManager.sync()
        }

        // The first matching branch wins: with the over-load extra true and activeType "x", the
        // scheme-handling client is installed and interceptRules are never consulted.
        webView.webViewClient = when {
            intent.getBooleanExtra("route_args_should_over_load", false) -> {
                PinduoduoWebViewClient()
            }
            !TextUtils.isEmpty(activeType) -> {
                InterceptWebViewClient()
            }
            else -> {
                StateWebViewClient()
            }
        }

        // These three bottom views route their taps to onClick.
        getOneKeySearchCommissionLayout().setOnClickListener(this)
        getTvShareTip().setOnClickListener(this)
        getTvBuyTip().setOnClickListener(this)
    }


    /**
     * Each getter repeats the findViewById lookup on every call instead of caching the view.
     */
    fun getTitleBar(): UITitleBar = findViewById(R.id.titleBar)

    fun getIvClose(): AppCompatImageView = findViewById(R.id.ivClose)

    fun getIvRefresh(): AppCompatImageView = findViewById(R.id.ivRefresh)

    fun getPageStateLayout(): PageStateLayout = findViewById(R.id.pageStateLayout)

    fun getWebView(): WebView = findViewById(R.id.webView)

    fun getOneKeySearchCommissionLayout(): View =
        findViewById(R.id.oneKeySearchCommissionLayout)

    fun getGoodShareLayout(): View = findViewById(R.id.goodShareLayout)

    fun getTvShareTip(): TextView = findViewById(R.id.tvShareTip)

    fun getTvBuyTip(): TextView = findViewById(R.id.tvBuyTip)

    /**
     * Each bridge call runs off the main thread; closePage and getToken go through the weak
     * reference, while the other methods use the activity property directly.
     */
    class JsBridge(val activity: FragmentActivity) {

        private val activityRef = WeakReference<FragmentActivity>(activity)

        private val personalService: UserApi by lazy {
            io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(UserApi::class.java)
        }

        @JavascriptInterface
        fun getToken(): String {
            // Only the app's own pages, on the API host, get the session token.
            val apiHost = Uri.parse(System.getProperty(NetworkServiceProvider.API_URL_PROPERTY, "https://api.example/")).host
            if ((activityRef.get() as? WebviewActivity)?.pageHost != apiHost) return ""
            return UserRepository.getInstance().getCurrentUser().getToken()
        }

        @JavascriptInterface
        fun routeLogin() {
            ActivityNavigator.openLogin()
        }

        @JavascriptInterface
        fun routeTaoBaoByUrl(url: String) {
            ActivityNavigator.openTaobaoUrl(activity, url)
        }

        /**
         * 跳到主页面
         */
        @JavascriptInterface
        fun routeMainPage() {
            ActivityNavigator.openMainActivity()
        }

        // Opens the main screen first, then asks its listeners, via a local broadcast with a
        // "tabName" extra, to switch to the tab named by the page.
        @JavascriptInterface
        fun routeUpgradeVipPage(name: String) {
            ActivityNavigator.openMainActivity()
            LocalBroadcastManager.getInstance(Fast4Android.CONTEXT).sendBroadcast(Intent("action_return_vip_fragment").apply {
                putExtra("tabName", name)
            })
        }

        // ACTION_VIEW lets the system pick the handler; NEW_TASK is set, and if no app handles the
        // URI, startActivity throws ActivityNotFoundException.
        @JavascriptInterface
        fun openChrome(url: String) {
            val uri = Uri.parse(url)
            val intent = Intent()
            intent.action = android.content.Intent.ACTION_VIEW
            intent.data = uri
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)//调用系统的浏览器
        }

        // Type codes 0 to 4 each map to one share path; any other value does nothing. The argument
        // order differs per ShareManager method, such as image before desc for the mini-program
        // page and title and shareUrl each passed twice for QZone.
        @JavascriptInterface
        fun shareUrl(type: Int, title: String, desc: String, shareUrl: String, image: String) {
            val shareManager = ShareManager()
            when (type) {
                0 -> {
                    shareManager.shareToWechat(title, desc, shareUrl, null, image)
                }

                1 -> {
                    shareManager.shareToWechatMoments(title, desc, shareUrl, null, image)
                }

                2 -> {
                    shareManager.shareWechatMiniProgramPage(title, image, desc, null, shareUrl)
                }

                3 -> {
                    shareManager.shareToQZone(title, shareUrl, desc, title, shareUrl, null, image)
                }

                4 -> {
                    // Type 4 copies the link, passes a fixed message to g_2.b and then calls
                    // shareManager.openWechat().
                    copyToClipboard(shareUrl)
                    g_2.b("复制成功")
                    shareManager.openWechat()
                }
            }
        }

        @JavascriptInterface
        fun refreshLoad() {
            // WebView methods must run on the UI thread, so the reload goes through the bus event
            // that initVariables subscribes WebviewRefreshReceiver to.
            BroadcastEventBus(activity).sendBroadcast("action_refresh_webview")
        }

        @JavascriptInterface
        fun closePage() {
            // Through the weak reference, so this does nothing once the activity has been
            // collected.
            val t = activityRef.get()
            t?.finish()
        }

        @JavascriptInterface
        fun Toast(str: String) {
            g_2.b(str)
        }

        @JavascriptInterface
        fun refreshUserInfo() {
            // The response is handed to UserInfoRefreshObserver with no lifecycle or scheduler
            // composition applied here.
            personalService.getUserInfo(NetworkServiceProvider.buildRequest())
                .subscribe(UserInfoRefreshObserver())
        }

        /**
         * Launches the app with the given package if it is installed.
         *
         * @param packageName app package name
         */
        @JavascriptInterface
        fun openApp(packageName: String) {
            // Nothing happens when the package is not installed; getLaunchIntentForPackage can
            // also return null for a package with no launch activity, and the safe call then skips
            // setting flags.
            if (isPackageInstalled(packageName)) {
                val intent = activity.packageManager.getLaunchIntentForPackage(packageName)
                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        }

        //设置标题
        @JavascriptInterface
        fun setTitle(msg: String) {
            val titlebar = activity.findViewById<UITitleBar>(R.id.titleBar)
            // The lookup happens on the bridge thread, but the title change is posted to the title
            // bar so SetTitleRunnable runs on the UI thread.
            titlebar.post(SetTitleRunnable(titlebar, msg))
        }

        //跳转提现界面
        @JavascriptInterface
        fun routeWithDrawPage() {
            // Uses withdrawal type 2; routeWithDrawPageByType below lets the page choose the type.
            checkWithdrawAuth(activity, 2)
        }

        //跳转提现界面
        @JavascriptInterface
        fun routeWithDrawPageByType(withdrawalType: Int) {
            checkWithdrawAuth(activity, withdrawalType)
        }

        /**
         * 路由邀请好友界面
         */
        @JavascriptInterface
        fun routeInvitePage() {
            ActivityNavigator.openSharePoster()
        }

        @JavascriptInterface
        fun routeGoodDetails(goodId: String, type: Int, path: String, interfaceParams: String) {
            // Types 0, 1, 3, 4 and 5 open the detail page with the same type number; type 2 shares
            // a mini-program page built from path and ignores goodId; other values do nothing.
            when (type) {
                0 -> {
                    ActivityNavigator.openGoodDetail(goodId, 0)
                }

                1 -> {
                    ActivityNavigator.openGoodDetail(goodId, 1)
                }

                2 -> {
                   ShareManager().shareWechatMiniProgramPage("小蜜蜂","","小蜜蜂",null,path)
                }

                3 -> {
                    ActivityNavigator.openGoodDetail(goodId, 3)
                }

                4 -> {
                    ActivityNavigator.openGoodDetail(goodId, 4)
                }

                5 -> {
                    ActivityNavigator.openGoodDetail(goodId, 5)
                }
            }
        }
    }

    /**
     * Called before going back in history so no action layout from the previous page stays visible
     * during the transition.
     */
    fun hidden() {
        getTvShareTip().visibility = View.GONE
        getTvBuyTip().visibility = View.GONE
        getOneKeySearchCommissionLayout().visibility = View.GONE
        getGoodShareLayout().visibility = View.GONE
    }

    /**
     * Share mode: both tips and the share layout shown, the search layout hidden;
     * showOneKeySearchCommissionLayout is its exact inverse.
     */
    fun showGoodShareLayout() {
        getTvShareTip().visibility = View.VISIBLE
        getTvBuyTip().visibility = View.VISIBLE
        getGoodShareLayout().visibility = View.VISIBLE
        getOneKeySearchCommissionLayout().visibility = View.GONE
    }

    fun showOneKeySearchCommissionLayout() {
        getOneKeySearchCommissionLayout().visibility = View.VISIBLE
        getGoodShareLayout().visibility = View.GONE
        getTvShareTip().visibility = View.GONE
        getTvBuyTip().visibility = View.GONE
    }

    /**
     * The order matters: the page state must exist before the client is installed, and activeType
     * must be read before setUpWebViewDefaults chooses the client.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        pageStateObservable = b_2(getPageStateLayout(), e_2.LOADING)
        getPageStateLayout().bindPageLayoutRefreshAction(pageStateObservable, WebviewReloadAction(this))
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        val showRefresh = intent.getBooleanExtra("show_refresh_button", true)
        val showShare = intent.getBooleanExtra("show_share_button", false)
        val showTitle = intent.getBooleanExtra("show_title", true)
        val showClose = intent.getBooleanExtra("show_close_image", true)

        val interceptRuleJson =
            intent.getStringExtra("route_args_array_intercept_rules")

        interceptRules.addAll(Gson().fromJson<ArrayList<String>>(interceptRuleJson, object : TypeToken<ArrayList<String>>() {}.type) ?: arrayListOf())

        activeType = intent.getStringExtra("route_args_string_active_type") ?: ""

        if (showTitle) {
            getTitleBar().visibility = View.VISIBLE
        } else {
            getTitleBar().visibility = View.GONE
        }
        if (showRefresh) {
            getIvRefresh().visibility = View.VISIBLE
        } else {
            getIvRefresh().visibility = View.GONE
        }
        getIvRefresh().setOnClickListener(this)

        if (showShare) {
            findViewById<View>(R.id.ivShareUrl).apply {
                visibility = View.VISIBLE
                // The URL is read when tapped, so the dialog shares the page shown at that moment
                // rather than the starting url.
                setOnClickListener {
                    CommunityShareDialogFragment.newLinkInstance(
                        intent.getStringExtra("title"),
                        "",
                        getWebView().url
                    )
                        .show(supportFragmentManager, CommunityShareDialogFragment::class.java.simpleName)
                }
            }
        }

        if (showClose) {
            getIvClose().visibility = View.VISIBLE
        } else {
            getIvClose().visibility = View.GONE
        }
        // The listener is attached even when the close image is hidden.
        getIvClose().setOnClickListener(this)

        if (title != null) {
            getTitleBar().setTitle(title)
        }

        setUpWebViewDefaults(getWebView())

        getWebView().loadUrl(url)

        // Receives the "action_refresh_webview" event that JsBridge.refreshLoad sends.
        BroadcastEventBus(this)
            .register(*arrayOf("action_refresh_webview"))
            .subscribe(WebviewRefreshReceiver(this@WebviewActivity))
    }

    /**
     * Close is handled before the login check so it works for a signed-out user; every other
     * button requires login.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ivClose) {
            finish()
            return
        }
        if (!checkLoggedIn()) return
        when (v.id) {
            R.id.tvShareTip -> {
                if (!checkLoggedIn())
                    return
                if (isAmountEmpty()) {
                    TaoBaoAuthDialogFragment.newInstance(1)
                        .show(
                            supportFragmentManager,
                            TaoBaoAuthDialogFragment::class.java.simpleName
                        )
                    return
                }
                // The item id is the query parameter named by the "item_param" extra: with that
                // extra "id" and a URL ending "?id=123", "123" is shared, and a missing parameter
                // gives "".
                ActivityNavigator.openShareGood(
                    commonUtil.parseUrlParams(getWebView().url)[intent.getStringExtra(
                        "item_param"
                    )] ?: "", 0
                )
            }

            R.id.tvBuyTip -> {
                if (!checkLoggedIn())
                    return
                if (isAmountEmpty()) {
                    TaoBaoAuthDialogFragment.newInstance(1)
                        .show(
                            supportFragmentManager,
                            TaoBaoAuthDialogFragment::class.java.simpleName
                        )
                    return
                }

                // Checked only after the amount check passes, so the dialog with type 1 takes
                // precedence over the one with type 3.
                if (isCouponEmpty()) {
                    TaoBaoAuthDialogFragment.newInstance(3)
                        .show(
                            supportFragmentManager,
                            TaoBaoAuthDialogFragment::class.java.simpleName
                        )
                    return
                }

                // URLs containing this host are opened as a plain URL; every other page is opened
                // as an item detail.
                if (getWebView().url.contains("ju.taobao.com")) {
                    ActivityNavigator.openTaobaoUrl(this, getWebView().url)
                } else {
                    ActivityNavigator.openTaobaoDetail(this, getWebView().url)
                }
            }

            R.id.oneKeySearchCommissionLayout -> {
                // Uses the same item-param lookup as the share tip, but here a missing parameter
                // is sent as null; the result goes to ShareCouponObserver.
                homeService.searchCoupon(
                    NetworkServiceProvider.buildRequest(
                        "id" to commonUtil.parseUrlParams(getWebView().url)[intent.getStringExtra(
                            "item_param"
                        )]
                    )
                )
                    .compose(NetworkServiceProvider.commonCompose(this))
                    .subscribe(
                        ShareCouponObserver(
                            this,
                            this,
                            SimpleDialogHelper()
                        )
                    )
            }

            R.id.ivRefresh -> {
                getWebView().reload()
            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        // Back walks the WebView history first and only leaves the screen when no history remains;
        // the layouts are hidden until the next onPageStarted decides again.
        if (getWebView().canGoBack()) {
            hidden()
            getWebView().goBack()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Open so the two other clients inherit its page-state and layout handling.
     */
    open inner class StateWebViewClient : WebViewClient() {
        val webviewActivity: WebviewActivity get() = this@WebviewActivity

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            pageHost = Uri.parse(url).host
            // Each start resets the state to ORIGIN, clearing any earlier error state.
            pageStateObservable.a(e_2.ORIGIN)
            // Four URL-prefix groups each post their own task, and any other URL posts
            // HideLayoutTask; posting defers the task until after this callback returns.
            if (url.startsWith("https://detail.m.tmall") || url.startsWith("https://detail.tmall")) {
                view.post(CommissionTaskOne(this@StateWebViewClient))
            } else if (url.startsWith("https://chaoshi.detail.tmall")) {
                view.post(CommissionTaskTwo(this@StateWebViewClient))
            } else if (url.startsWith("https://ju.taobao")) {
                view.post(CommissionTaskThree(this@StateWebViewClient))
            } else if (url.startsWith("https://h5.m.taobao.com/trip/travel-detail/")) {
                view.post(
                    CommissionTaskFour(
                        this@StateWebViewClient
                    )
                )
            } else {
                view.post(HideLayoutTask(this@StateWebViewClient))
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // Error code -2 maps to NO_NETWORK and every other code to LOAD_ERROR;
            // request.isForMainFrame is not consulted, so a failed subresource also changes the
            // state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (error.errorCode == -2) {
                    pageStateObservable.a(e_2.NO_NETWORK)
                } else {
                    pageStateObservable.a(e_2.LOAD_ERROR)
                }
            } else {
                pageStateObservable.a(e_2.LOAD_ERROR)
            }
        }
    }

    inner class PinduoduoWebViewClient : StateWebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            // For the custom scheme the navigation is always consumed: if the app is installed it
            // is opened and this screen finishes, otherwise nothing loads, since the WebView
            // cannot load that scheme.
            return if (url.startsWith("pinduoduo://")) {//处理自定义scheme
                if (isPackageInstalled("com.xunmeng.pinduoduo")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    this@WebviewActivity.startActivity(intent)
                    finish()
                }
                true
            } else {
                // Other URLs are loaded explicitly while the original navigation is cancelled.
                webView.loadUrl(url)
                true
            }
        }
    }

    inner class InterceptWebViewClient : StateWebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            Logger.d("url===== :$url")
            var forbid = false
            if (interceptRules.isNotEmpty()) {
                // The result reflects whether any rule matched the url
                interceptRules.forEach {
                    if (!forbid && url.startsWith(it)) {
                        // The request is bound to this activity's lifecycle with its scheduler
                        // switched, and the response is handled by SectionResponseObserver.
                        homeService.parseLink(
                            NetworkServiceProvider.buildRequest(
                                "type" to activeType,
                                "link" to url
                            )
                        )
                            .compose(this@WebviewActivity.observableBindLifecycleWithSwitchSchedule())
                            .subscribe(SectionResponseObserver())

                        forbid = true
                    }
                }
            }
            // True cancels the WebView navigation, so a matched URL never loads in the page.
            return forbid
        }
    }
}
