/*
 * Keeps the phone login button in step with both input fields: it is clickable with the light
 * background only while the phone field is non-empty and the verification code has at least 4
 * characters, and otherwise it is disabled with the normal background.
 */
package com.cyvilor.taoke.module.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R

class PhoneLoginTextWatcher internal constructor(private val activity: PhoneLoginActivity)
    : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Both fields are read from the activity, so the result does not depend on which field
        // changed. The phone has no length check; e.g. any phone with a 3-character code stays
        // disabled, and 4 characters enables the button.
        if (!TextUtils.isEmpty(activity.etInputPhone.text.toString()) && activity.etVerificationCode.text.toString().length >= 4) {
            activity.btnLogin.isClickable = true
            activity.btnLogin.background = ContextCompat.getDrawable(activity, R.drawable.ui_shape_login_button_light)
        } else {
            activity.btnLogin.isClickable = false
            activity.btnLogin.background = ContextCompat.getDrawable(activity, R.drawable.ui_shape_login_button_normal)
        }
    }

    /**
     * Only afterTextChanged does anything; the other two callbacks are empty.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }


}
