// Stand-in for Tencent XG push (not served by Maven Central). There is no push service here: registering
// reports a failure to its callback (on the main thread) and no activity is ever opened from a push click.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class XGPushManager {
    public static final int UNAVAILABLE = -1;

    private XGPushManager() {
    }

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFail(null, UNAVAILABLE, "push service is not available in this build"));
    }

    /** The click that opened this activity, if any: none without a push service. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }
}
