// Stand-in for Bugly (Tencent's crash reporting and upgrade SDK). Maven Central serves it
// (com.tencent.bugly:crashreport_upgrade), but its classes are built without stack map frames and fail
// verification once Robolectric instruments them, so the app can't start with it on this host. Crash
// reports could not be sent from here anyway: init only keeps its settings.
package com.tencent.bugly;

import android.content.Context;

public final class Bugly {
    private static String appId;
    private static boolean debug;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
    }
}
