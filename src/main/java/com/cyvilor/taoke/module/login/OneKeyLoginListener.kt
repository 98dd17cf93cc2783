/*
 * Receives the result of opening the one-key login page and falls back to PhoneLoginActivity when
 * the result is not 1000. It launches from outer.activity.outer.
 */
package com.cyvilor.taoke.module.login

import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener

internal class OneKeyLoginListener(private val outer: OneKeyPermissionConsumer<*>) :
    OpenLoginAuthListener {

    override fun getOpenLoginAuthStatus(i: Int, result: String?) {
        // Only i is checked; the result string is never read.
        if (i != 1000) {
            PhoneLoginActivity.launch(outer.activity.outer)
        }
    }
}
