// Stand-in for Alibaba Baichuan trade (not served by Maven Central). There is no Taobao service here: the start reports a failure to its callback (on the main thread).
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public final class AlibcTradeSDK {
    private AlibcTradeSDK() {
    }

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(AlibcTrade.UNAVAILABLE, "Alibaba trade service is not available in this build"));
    }
}
