package com.cyvilor.taoke.module.personal

import android.widget.TextView
import androidx.databinding.l
import com.cyvilor.taoke.R

class SharePosterCodeObserver(private val activity: SharePosterActivity) : l.a_2() {

    override fun a(sender: l?, i: Int) {
            activity
                .findViewById<TextView>(R.id.tvMyCode)
                .text = activity.entity.f()!!.inviteCode  //邀请码
    }
}
