/*
 * Records analytics event11, then opens the beginner guide. It performs no login check.
 */
package com.cyvilor.taoke.module.personal

import android.view.View
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.umeng.analytics.MobclickAgent
import io.github.evnevan.android.c_2

object ShareClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        MobclickAgent.onEvent(c_2.a(), "event11")
        ActivityNavigator.openBeginnerGuide()
    }
}
