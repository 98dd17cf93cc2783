/*
 * Runs an AspectJ around-advice closure: run ignores its argument and calls
 * SettingActivityInitView6.onClickImpl with the three values captured in state, returning null.
 */
package com.cyvilor.taoke.module.personal

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class SettingClickInvoker(os: Array<out Any?>) : AroundClosure(os) {
  public override fun run(os: Array<out Any?>): Any? {
    val args: Array<out Any?> = this.state
    // State must be ordered target, View, JoinPoint, or the casts throw ClassCastException.
    SettingActivityInitView6.onClickImpl(args[0] as SettingActivityInitView6, args[1] as View,
        args[2] as JoinPoint)
    return null
  }
}
