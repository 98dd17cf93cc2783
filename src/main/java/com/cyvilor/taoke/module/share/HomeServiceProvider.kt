/*
 * Lambda for lazy that builds the HomeApi service used by ShareGoodPresenter.
 */
package com.cyvilor.taoke.module.share

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.a
import io.github.evnevan.pomelo.b_2

internal val HomeServiceProvider = {
    a(b_2::class.java)
            .a(HomeApi::class.java)
}
