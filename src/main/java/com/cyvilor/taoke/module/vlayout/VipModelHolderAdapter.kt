package com.cyvilor.taoke.module.vlayout

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvilor.taoke.module.vip.VipModel
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.adapter.g_2

class VipModelHolderAdapter protected constructor() : g_2(0) {

    /**
     * Reading vipModel always throws NullPointerException.
     */
    val vipModel: VipModel
        get() = throw NullPointerException()

    /**
     * Membership opens by buying a rights good, so the tap scrolls the VIP page to the rights list, as the
     * upgrade button does.
     */
    fun handleOpenTypeClick() {
        LocalBroadcastManager.getInstance(ContextHolder.getContext()).sendBroadcast(Intent("scroll_1"))
    }
}
