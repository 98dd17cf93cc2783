/*
 * Runs an AspectJ around-advice closure: run ignores its argument and passes the three captured
 * state values to SettingActivityInitView7.onClickImpl, returning null.
 */
package com.cyvilor.taoke.module.personal

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class SettingSwitchClickInvoker(os: Array<out Any?>) : AroundClosure(os) {
  public override fun run(os: Array<out Any?>): Any? {
    val args: Array<out Any?> = this.state
    // The casts need state ordered as target, View, JoinPoint; any other order throws
    // ClassCastException.
    SettingActivityInitView7.onClickImpl(args[0] as SettingActivityInitView7, args[1] as View,
        args[2] as JoinPoint)
    return null
  }
}
