/*
 * On a login-finish broadcast, posts CouponDialogRunnable on the activity's container 700 ms
 * later, but only when isCouponEmpty() returns true.
 */
package com.cyvilor.taoke.module

import android.content.Intent
import com.cyvilor.taoke.utilities.isCouponEmpty
import io.reactivex.functions.Consumer

class CouponEventConsumer(private val activity: MainActivity) : Consumer<Intent> {

    override fun accept(intent: Intent) {
        if (isCouponEmpty()) {
            activity.container.postDelayed(CouponDialogRunnable, 700)
        }
    }

}
