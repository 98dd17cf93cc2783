/*
 * Function object that calls a(true) on the m it receives; ShopInfoAdapter passes it with the shop
 * icon.
 */
package com.cyvilor.taoke.module.vlayout

internal object TrueFlagConfigurer : (io.github.evnevan.pineapple.m) -> Unit {
    override fun invoke(config: io.github.evnevan.pineapple.m) {
        config.a(true)
    }
}
