// Stand-in for the Shanyan one-key carrier login SDK (not served by Maven Central): the outcome reports of the login steps, kept in the log.
package com.chuanglan.shanyan_sdk.tool;

import android.util.Log;

public final class StatisticsReporter {
    private static final StatisticsReporter instance = new StatisticsReporter();

    private StatisticsReporter() {
    }

    public static StatisticsReporter getInstance() {
        return instance;
    }

    public void reportFailure(int code, String msg, int step, String innerCode, String innerDesc, long elapsed) {
        Log.w("ShanYan", "failure " + code + " step " + step + " (" + elapsed + " ms): " + msg + " " + innerCode + " " + innerDesc);
    }

    public void reportSuccess(int code, String msg, String innerDesc, long elapsed) {
        Log.i("ShanYan", "success " + code + " (" + elapsed + " ms): " + msg + " " + innerDesc);
    }
}
