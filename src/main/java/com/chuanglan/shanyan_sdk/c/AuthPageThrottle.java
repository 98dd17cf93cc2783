/*
 * Throttles entry to a page: the method returns true only when at least the stored interval
 * (preference key authPageFlag, in seconds, default 2) has passed since the previous call.
 */
package com.chuanglan.shanyan_sdk.c;

import android.content.Context;

public class AuthPageThrottle {
    private static long lastTime = 0;

    public static boolean isIntervalElapsed(Context context) {
        Long interval_seconds = (Long) SpUtil.get(context, "authPageFlag", 2L);

        // 获取当前时间
        long currentTime = System.currentTimeMillis();

        // 间隔秒数转为毫秒
        long interval = interval_seconds  * 1000L;

        // The timestamp is refreshed even on rejection, so repeated calls keep pushing the window
        // forward; with 2 s, calls at 0, 1.5 and 3 s return true, false, false.
        if (currentTime - lastTime < interval) {
            lastTime = currentTime;
            return false;
        }
        lastTime = currentTime;
        return true;
    }
}
