/*
 * Throttles clicks: isDoubleClick returns true when the previous call came within 500 ms, and
 * every call records its own time.
 */
package com.cyvilor.libaspect;

/**
 * 防重复点击，这种方法可以无限次点击，但两次点击的间隔需要超过500ms。
 */

public class NoDoubleClickUtils {

    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    /**
     * 是否是快速双击
     */
    public static synchronized boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = false;
        if (currentTime - lastClickTime <= SPACE_TIME) {
            isDoubleClick = true;
        }
        // Updated even for a rejected click, so taps every 400 ms stay blocked indefinitely.
        lastClickTime = currentTime;
        return isDoubleClick;
    }
}
