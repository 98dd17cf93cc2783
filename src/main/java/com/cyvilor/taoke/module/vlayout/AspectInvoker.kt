package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original photo click body with the state captured for the around advice.
class AspectInvoker(state: Array<out Any?>?) : AroundClosure(state) {
    /**
     * The state order is fixed: listener, clicked view, join point. Any other order fails the
     * casts. row is ignored and the result is always null.
     */
    override fun run(row: Array<out Any>?): Any? {
        HotStylePhotoClickListener.showPhotoPreview(state[0] as HotStylePhotoClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
