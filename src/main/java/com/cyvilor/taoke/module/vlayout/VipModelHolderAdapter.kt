package com.cyvilor.taoke.module.vlayout

import com.cyvilor.taoke.module.vip.VipModel
import io.github.evnevan.android.adapter.g_2

class VipModelHolderAdapter protected constructor() : g_2(0) {

    /**
     * Reading vipModel always throws NullPointerException.
     */
    val vipModel: VipModel
        get() = throw NullPointerException()
}
