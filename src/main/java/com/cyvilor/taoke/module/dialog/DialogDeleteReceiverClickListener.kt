/*
 * Routes a click to the click listener of a CallbackDialogFragment, with ClickAspect in between.
 * onClick packs the listener, the clicked view and a join point into a
 * DialogDeleteReceiverClickInvoker and gives it to the aspect. Only when the aspect runs that
 * closure does handleClick look up the owner's listener and pass it the view. The order in
 * onClick's array (listener, view, join point) must match the casts in the invoker's run.
 */
package com.cyvilor.taoke.module.dialog

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogDeleteReceiverClickListener : View.OnClickListener {

    companion object {

        // Static join point of onClick, advised by ClickAspect
        @JvmStatic
        private lateinit var `ajc$tjp_0`: org.aspectj.lang.JoinPoint.StaticPart

        @JvmStatic
        private fun `ajc$preClinit`() {
            val factory = org.aspectj.runtime.reflect.Factory("DialogDeleteReceiver.kt", DialogDeleteReceiverClickListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.dialog.DialogDeleteReceiverClickListener", "android.view.View", "it", "", "void"), 27)
        }

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun handleClick(listener: DialogDeleteReceiverClickListener, it: View, joinPoint: org.aspectj.lang.JoinPoint) {
            // If the owner returns no click listener, the click does nothing.
            listener.owner.getClickListener()?.invoke(it)
        }
    }

    /**
     * Must be assigned before the first click reaches handleClick, because reading an unset
     * lateinit throws.
     */
    lateinit var owner: CallbackDialogFragment

    override fun onClick(view: View) {
        var joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(`ajc$tjp_0`, this, this, view)
        ClickAspect.aspectOf().onClickLitener(DialogDeleteReceiverClickInvoker(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
    }

}

/**
 * Runs DialogDeleteReceiverClickListener's click handler once ClickAspect proceeds.
 */
class DialogDeleteReceiverClickInvoker(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The args parameter is ignored; everything comes from the state array given to the
        // constructor.
        DialogDeleteReceiverClickListener.handleClick(state[0] as DialogDeleteReceiverClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
