/*
 * Handles the raw response string of a captain application. A code of "0" closes the activity, the
 * msg text goes to g_2.b whatever the code, and a user-info refresh action is registered on every
 * non-empty response.
 */
package com.cyvilor.taoke.module.personal.captain

import android.text.TextUtils
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.pomelo.a_2
import org.json.JSONObject

class CaptainApplyResponseCallback(private val outer: ApplyCaptainActivity) :
    a_2<String>() {
    override fun c(resp: String) {
        super.c(resp)
        // An empty body skips parsing, the message and the refresh registration.
        if (!TextUtils.isEmpty(resp)) {
            val obj = JSONObject(resp)
            // optString gives an empty string when code is missing, so that response does not
            // finish the activity.
            val code = obj.optString("code")
            val message = obj.optString("msg")

            if (code == "0") {
                outer.finish()
            }

            g_2.b(message)


            BroadcastEventBus(outer).register("action_refresh_user_info")
        }
    }
}
