// Stand-in for Alibaba Baichuan trade (not served by Maven Central). A Taobao authorisation can't be done here: showLogin reports a failure (on the main thread) and
// never signs anyone in.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

public final class AlibcLogin {
    private static final AlibcLogin instance = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return instance;
    }

    public void showLogin(AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(-2, "Taobao authorisation can't be done in this build"));
    }
}
