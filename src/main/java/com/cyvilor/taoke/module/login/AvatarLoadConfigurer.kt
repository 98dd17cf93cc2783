/*
 * Image options callback handed to the image loader for the inviter avatar; it calls a(true) and
 * sets CENTER_CROP scaling on the m it receives.
 */
package com.cyvilor.taoke.module.login

import io.github.evnevan.pineapple.m
import kotlin.jvm.internal.Lambda

internal object AvatarLoadConfigurer : Lambda<Unit>(1), Function1<m, Unit> {
    override fun invoke(options: m) {
        options.a(true)
        options.a(m.b_2.CENTER_CROP)
    }
}
