/*
 * An image request option used by KingKongHorRecyclerAdapter; applying it calls b(true) on the
 * given m.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.m

object RequestConfigurator : (m) -> Unit {
    override fun invoke(config: m) {
        config.b(true)
    }

}
