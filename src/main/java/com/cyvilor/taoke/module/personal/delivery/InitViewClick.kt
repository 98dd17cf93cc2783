/*
 * AspectJ around-closure: run passes the stored state, in the order receiver, View, JoinPoint, to
 * DeliveryActivityInitView1.performClick and returns null, whatever array it receives.
 */
package com.cyvilor.taoke.module.personal.delivery

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitViewClick(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        DeliveryActivityInitView1.performClick(state[0] as DeliveryActivityInitView1, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
