// Stand-in for Tencent XG push (not served by Maven Central). There is no push service here: registering
// reports a failure to its callback (on the main thread) and no notification is ever shown. A click reaches an
// activity only as the custom content its intent carries under EXTRA_CUSTOM_CONTENT (as a notification's would).
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

    public static final String EXTRA_CUSTOM_CONTENT = "xg_custom_content";

    /** The click that opened this activity, if any; reported once. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        Intent intent = activity.getIntent();
        String content = intent == null ? null : intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        if (content == null) return null;
        intent.removeExtra(EXTRA_CUSTOM_CONTENT);
        return new XGPushClickedResult(content);
    }
}
