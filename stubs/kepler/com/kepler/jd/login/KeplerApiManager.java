// Stand-in for JD Kepler (not served by Maven Central). The JD app can't be reached from this build: the
// start reports a failure, and opening a goods page reports that it can't be done (on the main thread).
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public final class KeplerApiManager {
    /** Status reported when the JD app can't be opened from here. */
    public static final int OpenAppAction_result_APP_NOT_EXIST = 3;

    private static final KeplerApiManager webViewService = new KeplerApiManager();

    private KeplerApiManager() {
    }

    public static void asyncInitSdk(Application application, String appKey, String appSecret,
                                    AsyncInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onFailure);
    }

    public static KeplerApiManager getWebViewService() {
        return webViewService;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                   OpenAppAction action) {
        new Handler(Looper.getMainLooper()).post(() -> action.onStatus(OpenAppAction_result_APP_NOT_EXIST, url));
    }
}
