/*
 * AspectJ around-closure for a click on ModifyNameInitView2: run unpacks state as target, view and
 * join point and calls onClickAroundBody, returning null.
 */
package com.cyvilor.taoke.module.personal

import android.view.View

class ModifyNameInitViewClick(os: Array<out Any?>) : org.aspectj.runtime.internal.AroundClosure(os) {


    override fun run(os: Array<out Any?>): Any? {
        val state = this.state
        val __this = state[0] as ModifyNameInitView2
        val __v = state[1] as View
        val __p = state[2] as org.aspectj.lang.JoinPoint
        ModifyNameInitView2.onClickAroundBody(__this, __v, __p)
        return null
    }

}
