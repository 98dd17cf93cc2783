/*
 * Copies the tutor's number from the loaded userInfo to the clipboard, then calls ShareManager's
 * openWechat.
 */
package com.cyvilor.taoke.module.personal

import android.text.TextUtils
import android.view.View
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.copyToClipboard

class TutorWxClickListener(private val fragment: PersonalFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragmentView = fragment
        val userInfo = fragmentView.model.userInfo.get()
        // The tap does nothing when userInfo is null, the number is empty, or it holds either
        // placeholder, 暂无 or 无.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.tutorWxNumber) && userInfo.tutorWxNumber != "暂无" && userInfo.tutorWxNumber != "无") {
            copyToClipboard(userInfo.tutorWxNumber)
            ShareManager.getInstance().openWechat()
        }
    }
}
