/*
 * Watches the invitation code field on every edit. A code shorter than 8 characters resets the
 * screen to the explanation state with a disabled login button, and a code of 8 or more is sent to
 * LoginModel.bindInviteCode, with InvitationCodeCheckObserver rendering the result. The activity
 * is exposed as internal so that observer can reach its views.
 */
package com.cyvilor.taoke.module.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R

class InvitationCodeTextWatcher internal constructor(internal val activity: BindInvitationCodeActivity)
    : TextWatcher {


    override fun afterTextChanged(s: Editable?) {
        // The field is read directly rather than through s, e.g. 7 characters resets the UI while
        // 8 starts a check.
        if (activity.etInputInvitationCode.text.toString().length < 8) {
            activity.tvUserName.visibility = View.INVISIBLE
            activity.ivUserHeader.visibility = View.INVISIBLE
            activity.tvInvitationCodeExplanation.visibility = View.VISIBLE
            activity.btnLogin.isClickable = false
            activity.btnLogin.background = ContextCompat.getDrawable(activity, R.drawable.ui_shape_login_button_normal)
        } else {
            // Every edit at length 8 or more subscribes a new check, so typing a ninth character
            // sends another request.
            activity.model.bindInviteCode(activity.etInputInvitationCode.text.toString()).subscribe(
                InvitationCodeCheckObserver(this)
            )
        }
    }

    /**
     * Only afterTextChanged reacts; this callback and onTextChanged are empty.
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
