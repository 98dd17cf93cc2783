/*
 * Handles the JSON result of a login request for ShanYanOneKeyActivity. On result 0 with a
 * non-empty responseData.accessToken, it passes the token to the activity under the tag "CTCC".
 * Any other outcome is reported to StatisticsReporter with the time elapsed since the activity's
 * loginStartTime. In every path, including parse errors, the activity is closed if its autoFinish
 * flag is set.
 */
package com.chuanglan.shanyan_sdk.view;

import cn.com.chinatelecom.account.api.ResultListener;

import com.chuanglan.shanyan_sdk.c.StringUtil;
import com.chuanglan.shanyan_sdk.tool.StatisticsReporter;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResultListener implements ResultListener {
    final ShanYanOneKeyActivity activity;

    LoginResultListener(ShanYanOneKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String str) {
        int optInt;

        try {
            JSONObject jSONObject = new JSONObject(str);
            optInt = jSONObject.optInt("result");
            // optInt returns 0 when "result" is absent, so a reply without that field is treated
            // as success.
            if (optInt == 0) {
                // getJSONObject throws JSONException when the key is missing, which sends control
                // to the 1014 report below.
                JSONObject optJSONObject = jSONObject.getJSONObject("responseData");
                if (optJSONObject != null) {
                    String optString = optJSONObject.optString("accessToken");
                    if (StringUtil.isNotEmpty(optString)) {
                        this.activity.handleLoginToken("CTCC", optString);
                    } else {
                        StatisticsReporter.getInstance().reportFailure(1021, "requestLogin()" + str, 4, optInt + "", str, System.currentTimeMillis() - this.activity.loginStartTime);
                    }
                } else {

                    StatisticsReporter.getInstance().reportFailure(1021, "requestLogin()" + str, 4, optInt + "", str, System.currentTimeMillis() - this.activity.loginStartTime);
                }
            } else {
                // A non-zero result is reported with empty code and body fields, unlike the other
                // 1021 reports.
                StatisticsReporter.getInstance().reportFailure(1021, "requestLogin()" + str, 4, "", "", System.currentTimeMillis() - this.activity.loginStartTime);
            }
            // Runs after success as well, so with autoFinish the activity closes right after
            // handleLoginToken returns.
            if (this.activity.autoFinish) {
                this.activity.finish();
            }
        } catch (JSONException e) {
            StatisticsReporter.getInstance().reportFailure(1014, "requestLogin()" + e.toString(), 4, "", e.toString(), System.currentTimeMillis() - this.activity.loginStartTime);
            e.printStackTrace();
            if (this.activity.autoFinish) {
                this.activity.finish();
            }
        }
    }
}
