/*
 * Gates bottom-tab selection on login state. Picking tab 4 or tab 2 while logged out resets the
 * layout's currentPosition to adapter.c() and opens the login screen.
 */
package com.cyvilor.taoke.module

import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.isLoggedIn
import com.umeng.analytics.MobclickAgent
import io.github.evnevan.android.widget.BottomTabLayout
import io.github.evnevan.android.widget.b_2

class BottomTabListener(private val activity: MainActivity, private val adapter: b_2) : BottomTabLayout.b_2 {

    override fun a(position: Int) {
        if (position == 4) {//用户在切换到个人页面的时候拦截，若未登陆则拦截直接去登陆
            if (!isLoggedIn()) {
                activity.bottomLayout.currentPosition = adapter.c()
                ActivityNavigator.openLogin()
            }
        }

        // The analytics event fires only when a logged-in user selects tab 2; the login gate for
        // that tab follows separately.
        if (position == 2){
            if (isLoggedIn()){
                MobclickAgent.onEvent(io.github.evnevan.android.c_2.a(), "event19")
            }

        }

        if (position == 2) {
            if (!isLoggedIn()) {
                activity.bottomLayout.currentPosition = adapter.c()
                ActivityNavigator.openLogin()
            }
        }
    }

    override fun b(position: Int) {

    }
}
