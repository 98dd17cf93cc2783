/*
 * On any property change, writes activity.entity's invite code into the tvMyCode TextView; if the
 * entity is null, the !! throws NullPointerException.
 */
package com.cyvilor.taoke.module.personal

import android.widget.TextView
import androidx.databinding.Observable
import com.cyvilor.taoke.R

class SharePosterCodeObserver(private val activity: SharePosterActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, i: Int) {
            activity
                .findViewById<TextView>(R.id.tvMyCode)
                .text = activity.entity.get()!!.inviteCode  //邀请码
    }
}
