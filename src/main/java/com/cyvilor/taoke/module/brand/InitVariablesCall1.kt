/*
 * AspectJ around-closure that unpacks its state array and calls
 * BrandShopGoodActivityInitVariables1.navigateBack with the target, the View and the JoinPoint. It
 * always returns null.
 */
package com.cyvilor.taoke.module.brand

import android.view.View

class InitVariablesCall1(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        BrandShopGoodActivityInitVariables1.navigateBack(value0(), value1() as View?, value2() as org.aspectj.lang.JoinPoint?)
        return null
    }

    /**
     * state[0] must be a BrandShopGoodActivityInitVariables1, or this cast fails.
     */
    private fun value0() = state[0] as BrandShopGoodActivityInitVariables1
    private fun value1() = state[1]
    private fun value2() = state[2]
}
