/*
 * AroundClosure whose state must hold, in order, an OrderDetailClickListener, the clicked View and
 * its JoinPoint; run casts these and calls openDelivery, so a wrong order throws
 * ClassCastException.
 */
package com.cyvilor.taoke.module.personal.team

import android.view.View

class DeliveryClickInvoker(i: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(i) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyTeamOrderAdapter.OrderDetailClickListener.openDelivery(state[0] as MyTeamOrderAdapter.OrderDetailClickListener, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
