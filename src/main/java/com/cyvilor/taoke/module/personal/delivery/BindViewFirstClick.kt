/*
 * AspectJ around-closure whose run ignores its argument and passes state[0], state[1] and state[2]
 * (receiver, clicked View, JoinPoint) to DeliveryActivityBindView6.performClick.
 */
package com.cyvilor.taoke.module.personal.delivery

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BindViewFirstClick(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        // The casts fix the state order, and a different order throws ClassCastException.
        DeliveryActivityBindView6.performClick(state[0] as DeliveryActivityBindView6, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
