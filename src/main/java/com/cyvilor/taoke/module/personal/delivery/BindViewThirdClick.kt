/*
 * AspectJ around-closure: run passes the stored state, in the order receiver, View, JoinPoint, to
 * DeliveryActivityBindView8.performClick and returns null, whatever array it receives.
 */
package com.cyvilor.taoke.module.personal.delivery

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BindViewThirdClick(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        DeliveryActivityBindView8.performClick(state[0] as DeliveryActivityBindView8, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
