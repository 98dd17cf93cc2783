/*
 * RxJava consumer that finishes PhoneLoginActivity when an Intent arrives; the Intent itself is
 * ignored.
 */
package com.cyvilor.taoke.module.login

import android.content.Intent
import io.reactivex.functions.Consumer

internal class PhoneLoginFinishConsumer(private val activity: PhoneLoginActivity)
    : Consumer<Intent> {
    override fun accept(intent: Intent) {
        activity.finish()
    }
}
