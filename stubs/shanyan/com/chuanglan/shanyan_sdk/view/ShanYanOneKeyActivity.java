// Stand-in for the Shanyan one-key carrier login SDK (not served by Maven Central): the one-key login page. It asks the China Telecom SDK for a pre-login and a login (see
// PreLoginResultListener, LoginResultListener); no carrier SDK is in this build, so nothing answers and no
// token is ever handed on. A token that did arrive goes to OneKeyLoginManager's login listener.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class ShanYanOneKeyActivity extends Activity {
    String accessCode;
    boolean autoFinish = true;
    Context context;
    long loginStartTime;
    long preLoginStartTime;
    View privacyCheckBox;
    boolean privacyChecked;
    ShanYanUIConfig uiConfig = new ShanYanUIConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        CheckBox checkBox = new CheckBox(this);
        checkBox.setOnCheckedChangeListener(new OneKeyCheckedListener(this));
        privacyCheckBox = checkBox;
        setContentView(checkBox);
        preLoginStartTime = System.currentTimeMillis();
    }

    /** The number is known: the page waits for the user to press the one-key button. */
    void onPreLoginSuccess() {
        loginStartTime = System.currentTimeMillis();
    }

    void handleLoginToken(String operator, String token) {
        runOnUiThread(new StatusRunnable(this, operator, token));
    }

    void getOneKeyLoginStatus(String operator, String token) throws JSONException {
        JSONObject result = new JSONObject();
        result.put("telecom", operator);
        result.put("accessToken", token);
        OneKeyLoginManager.getInstance().deliverLoginResult(1000, result.toString());
    }
}
