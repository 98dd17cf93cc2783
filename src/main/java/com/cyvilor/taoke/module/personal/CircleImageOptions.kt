/*
 * Option setter for m that only calls a(true); HeadUploadSubscriber uses it.
 */
package com.cyvilor.taoke.module.personal

import io.github.evnevan.pineapple.m

object CircleImageOptions : (m) -> Unit {
    override fun invoke(p1: m) {
        p1.a(true)
    }
}
