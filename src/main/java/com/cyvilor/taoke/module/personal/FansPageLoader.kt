/*
 * Paging source that hands each load request, with its pager and adapters unchanged, to
 * FansModel.loadFansPage, and reports 1 as its default value.
 */
package com.cyvilor.taoke.module.personal

import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.c_2
import io.github.evnevan.android.c.f_2

class FansPageLoader(private val fansModel: FansModel) : c_2 {

    override fun defaultValue(): Any {
        return 1
    }

    override fun onLoad(adapters: f_2, pager: b_2) {
        fansModel.loadFansPage(pager, adapters)
    }
}
