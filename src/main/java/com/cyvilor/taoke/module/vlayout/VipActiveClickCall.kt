/*
 * An around-closure whose run ignores its arguments and casts state as listener, view and join
 * point. It passes them to `VipActiveAdapter$render$1`.handleClick and returns null.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View

class VipActiveClickCall(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
  override fun run(datas: Array<out Any?>): Any? {
    val state = this.state
    `VipActiveAdapter$render$1`.handleClick(
        state[0] as `VipActiveAdapter$render$1`,
        state[1] as View,
        state[2] as org.aspectj.lang.JoinPoint
    )
    return null
  }
}
