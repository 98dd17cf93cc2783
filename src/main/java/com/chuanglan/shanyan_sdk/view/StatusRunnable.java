/*
 * Runnable that calls the activity's getOneKeyLoginStatus with a fixed key and value. Any
 * exception is reported as failure 1014, timed from loginStartTime, instead of propagating.
 */
package com.chuanglan.shanyan_sdk.view;

import com.chuanglan.shanyan_sdk.tool.StatisticsReporter;

class StatusRunnable implements Runnable {
    final ShanYanOneKeyActivity activity;
    final String key;
    final String value;

    StatusRunnable(ShanYanOneKeyActivity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        // Catching here keeps an exception from escaping run on whatever thread runs this task.
        try {
            activity.getOneKeyLoginStatus(this.key, this.value);
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsReporter.getInstance().reportFailure(1014, "getOneKeyLoginStatus()" + e.toString(), 4, "", e.toString(), System.currentTimeMillis() - this.activity.loginStartTime);
        }
    }
}
