/*
 * Sends any click on the close icon to the activity's back handling.
 */
package com.cyvilor.taoke.module.login

import android.view.View

internal class BackClickListener(val activity: PhoneLoginActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
