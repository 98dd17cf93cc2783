// Stand-in for the Shanyan one-key carrier login SDK (not served by Maven Central). No carrier can be asked for the phone number here, so the one-key login page can't be opened:
// openLoginAuth reports that to its OpenLoginAuthListener (on the main thread) and nobody is signed in.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.view.CustomViewConfig;

import java.util.ArrayList;
import java.util.List;

public final class OneKeyLoginManager {
    /** Code reported when the one-key login is not available. */
    public static final int UNAVAILABLE = 1023;

    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    final List<CustomViewConfig> customViews = new ArrayList<>();
    OneKeyLoginListener oneKeyLoginListener;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    /** A view the login page shows beside the one-key button. */
    public void addCustomView(View view) {
        CustomViewConfig config = new CustomViewConfig();
        config.view = view;
        config.enabled = true;
        customViews.add(config);
    }

    public void openLoginAuth(boolean autoFinish, int timeoutSeconds, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        oneKeyLoginListener = loginListener;
        new Handler(Looper.getMainLooper()).post(() ->
                openListener.getOpenLoginAuthStatus(UNAVAILABLE, "one-key login is not available in this build"));
    }

    /** Hands a login page's outcome to the listener of the last openLoginAuth. */
    public void deliverLoginResult(int code, String result) {
        if (oneKeyLoginListener != null) oneKeyLoginListener.getOneKeyLoginStatus(code, result);
    }
}
