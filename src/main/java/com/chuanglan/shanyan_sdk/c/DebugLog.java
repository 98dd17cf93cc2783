/*
 * Writes error-level Android log lines only while the public static enabled flag is set, which
 * starts false.
 */
package com.chuanglan.shanyan_sdk.c;

import android.util.Log;

public class DebugLog {
    public static boolean enabled = false;

    public static void logError(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
