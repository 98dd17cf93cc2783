package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.m

/**
 * 设置Image的默认style
 */
val ImageScaleStyle: m.() -> Unit = {
    a(m.b_2.CENTER_INSIDE)
}
