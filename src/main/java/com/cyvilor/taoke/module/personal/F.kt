/*
 * A configuration block run on an m receiver; FansDetailsDialog passes it when loading the avatar.
 */
package com.cyvilor.taoke.module.personal

import io.github.evnevan.pineapple.m

val CenterHeadConfigurer: m.() -> Unit = {
    a(true)
    a(m.b_2.CENTER)
}
