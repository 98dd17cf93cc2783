// Stand-in for Alibaba Baichuan trade (not served by Maven Central). Taobao pages can't be opened from this build: each call reports to its callback (on the main
// thread) that it can't be done here.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public final class AlibcTrade {
    /** Code of every failure here: the service is not available. */
    public static final int UNAVAILABLE = -2;

    private AlibcTrade() {
    }

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        return refuse(callback, "Taobao can't open " + url + " in this build");
    }

    public static int openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                    WebViewClient webViewClient, WebChromeClient webChromeClient,
                                    String bizCode, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                    Map<String, String> trackParams, AlibcTradeCallback callback) {
        return refuse(callback, "Taobao pages can't be opened in this build");
    }

    private static int refuse(AlibcTradeCallback callback, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(UNAVAILABLE, msg));
        return UNAVAILABLE;
    }
}
