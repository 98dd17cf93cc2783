/*
 * RxJava consumer that closes BindPhoneActivity when an Intent arrives, without looking at the
 * Intent.
 */
package com.cyvilor.taoke.module.login

import android.content.Intent
import io.reactivex.functions.Consumer

internal class BindPhoneFinishConsumer(private val activity: BindPhoneActivity)
    : Consumer<Intent> {
    override fun accept(intent: Intent) {
        activity.finish()
    }
}
