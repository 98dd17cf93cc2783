package com.cyvilor.taoke.module.dialog

import android.view.View

// Closure that runs the woven click handler once ClickAspect proceeds
class VipUpGradeClickInvoker(os:Array<Any>): org.aspectj.runtime.internal.AroundClosure(os) {
    override fun run(os: Array<Any>): Any? {
        // Slots follow the array built in onClick: listener, clicked view, then join point.
        val mo = this.state!![0]
        (mo as VipUpGradeClickListener).onClick(this.state!![1] as View)
        return null
    }

}
