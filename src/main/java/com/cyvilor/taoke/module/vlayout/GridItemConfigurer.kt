/*
 * Function object that sets a 1:1 ratio on the RecyclerGridOptions it receives.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.recyclergridview.RecyclerGridOptions

object GridItemConfigurer : (RecyclerGridOptions) -> Unit {
    override fun invoke(receiver: RecyclerGridOptions) {
        receiver.setRatio(1f)
    }
}
