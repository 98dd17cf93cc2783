// Stand-in for Umeng analytics. Maven Central serves it (com.umeng.umsdk:common, :analytics), but its
// classes are built without stack map frames and fail verification once Robolectric instruments them.
// Nothing could be sent to Umeng from here anyway: init only keeps its settings.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
