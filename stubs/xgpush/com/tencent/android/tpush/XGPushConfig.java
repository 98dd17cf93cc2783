// Stand-in for Tencent XG push (not served by Maven Central): settings are kept, nothing is sent anywhere.
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushConfig {
    static boolean debug, otherPush, huaweiDebug;
    static String miPushAppId, miPushAppKey;

    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean enable) { debug = enable; }

    public static void enableOtherPush(Context context, boolean enable) { otherPush = enable; }

    public static void setMiPushAppId(Context context, String id) { miPushAppId = id; }

    public static void setMiPushAppKey(Context context, String key) { miPushAppKey = key; }

    public static void setHuaweiDebug(boolean enable) { huaweiDebug = enable; }
}
