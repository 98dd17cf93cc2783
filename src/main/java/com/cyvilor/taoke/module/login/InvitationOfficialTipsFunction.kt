/*
 * Zero-argument callback that fills the invitation code field with the ui_official_tips string
 * resource and puts the cursor after it.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.R
import kotlin.jvm.internal.Lambda

internal class InvitationOfficialTipsFunction(private val outer: BindInvitationCodeActivity) :
    Lambda<Unit>(0), Function0<Unit> {

    fun fillOfficialTips() {
        outer.apply {
            etInputInvitationCode.setText(R.string.ui_official_tips)
            // The selection index equals the text length, e.g. 8 for an 8-character string, so the
            // cursor sits after the last character.
            etInputInvitationCode.setSelection(etInputInvitationCode.text.length)
        }
    }

    override fun invoke() {
        fillOfficialTips()
    }

}
