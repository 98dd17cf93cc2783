// Stand-in for the Shanyan one-key carrier login SDK (not served by Maven Central): its string helper.
package com.chuanglan.shanyan_sdk.c;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
