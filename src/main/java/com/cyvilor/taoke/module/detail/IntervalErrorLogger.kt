package com.cyvilor.taoke.module.detail

import com.orhanobut.logger.f_2

internal object IntervalErrorLogger : d.a.c.e_2<Throwable> {

    override fun accept(throwable: Throwable) {
        // A null message still prints, as the text "null" after the prefix.
        f_2.a("interval:interval${throwable.message}")
    }
}
