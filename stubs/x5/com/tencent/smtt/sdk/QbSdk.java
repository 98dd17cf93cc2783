// Stand-in for Tencent X5 (TBS) WebView. Maven Central serves it (com.tencent.tbs:tbssdk), but on start it
// runs device commands and downloads its browser core from Tencent's servers, which a JVM host must not
// do. Here the core is never loaded: the start reports the core done and the X5 view not available
// (false), so the system WebView is what the app gets.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private QbSdk() {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
