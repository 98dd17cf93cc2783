/*
 * Handles the JSON result of the pre-login request for ShanYanOneKeyActivity. On result 0 with
 * non-empty data.number and data.accessCode, it stores accessCode on the activity, calls
 * onPreLoginSuccess and reports success 1022. Every other outcome reports failure 1003, or 1014
 * for a parse error, with the time since preLoginStartTime. Each failure path closes the activity
 * when autoFinish is set; success leaves it open.
 */
package com.chuanglan.shanyan_sdk.view;

import cn.com.chinatelecom.account.api.ResultListener;

import com.chuanglan.shanyan_sdk.c.SpUtil;
import com.chuanglan.shanyan_sdk.c.StringUtil;
import com.chuanglan.shanyan_sdk.tool.StatisticsReporter;

import org.json.JSONException;
import org.json.JSONObject;

class PreLoginResultListener implements ResultListener {
    final ShanYanOneKeyActivity activity;

    PreLoginResultListener(ShanYanOneKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String str) {
        try {
            // Resets the stored "timeend" value to 0 before any checks, so it is cleared whatever
            // the outcome.
            SpUtil.put(this.activity.context, "timeend", 0L);

            // An empty or null reply is reported as an unknown error, without code or body, before
            // any parsing.
            if (!StringUtil.isNotEmpty(str)) {
                StatisticsReporter.getInstance().reportFailure(1003, "requestPreLogin()电信SDK未知异常", 2, "", "", System.currentTimeMillis() - this.activity.preLoginStartTime);
                if (this.activity.autoFinish) {
                    this.activity.finish();
                }
                return;
            }
            JSONObject jSONObject = new JSONObject(str);
            int optInt = jSONObject.optInt("result");

            if (optInt != 0) {
                // -8004 only selects a different message text; the report code, stage 2 and
                // autoFinish handling match the other non-zero results.
                if (optInt == -8004) {
                    StatisticsReporter.getInstance().reportFailure(1003, "requestPreLogin()超时", 2, optInt + "", str, System.currentTimeMillis() - this.activity.preLoginStartTime);
                    if (this.activity.autoFinish) {
                        this.activity.finish();
                    }
                } else {
                    StatisticsReporter.getInstance().reportFailure(1003, "requestPreLogin()" + str, 2, optInt + "", str, System.currentTimeMillis() - this.activity.preLoginStartTime);
                    if (this.activity.autoFinish) {
                        this.activity.finish();
                    }
                }
                return;
            }
            // A missing "data" key throws JSONException, so this path ends in the 1014 report.
            JSONObject optJSONObject = jSONObject.getJSONObject("data");

            if (optJSONObject == null) {
                StatisticsReporter.getInstance().reportFailure(1003, "requestPreLogin()" + str, 2, optInt + "", str, System.currentTimeMillis() - this.activity.preLoginStartTime);
                if (this.activity.autoFinish) {
                    this.activity.finish();
                }
                return;
            }
            final String optString = optJSONObject.optString("number");
            // accessCode is written to the activity before validation, so it stays set even when
            // the number is empty and the call fails.
            this.activity.accessCode = optJSONObject.optString("accessCode");
            // Both the number and the access code must be non-empty; either one empty falls
            // through to the 1003 failure below.
            if (StringUtil.isNotEmpty(optString) && StringUtil.isNotEmpty(this.activity.accessCode)) {
                this.activity.onPreLoginSuccess();
                StatisticsReporter.getInstance().reportSuccess(1022, "预取号成功", "", System.currentTimeMillis() - this.activity.preLoginStartTime);
                return;
            }

            StatisticsReporter.getInstance().reportFailure(1003, "requestPreLogin()" + str, 2, optInt + "", str, System.currentTimeMillis() - this.activity.preLoginStartTime);
            if (this.activity.autoFinish) {
                this.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            StatisticsReporter.getInstance().reportFailure(1014, "requestPreLogin()" + e.toString(), 2, "", e.toString(), System.currentTimeMillis() - this.activity.preLoginStartTime);
            if (this.activity.autoFinish) {
                this.activity.finish();
            }
        }
    }
}
