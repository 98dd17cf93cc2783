package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * What ClickAspect proceeds into for a click on BrandShopAdapter.ShopClickListener: its click body, with the state the listener
 * packed as [listener, view, join point].
 */
internal class BrandShopClickCall(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BrandShopAdapter.ShopClickListener.handleClick(state[0] as BrandShopAdapter.ShopClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
