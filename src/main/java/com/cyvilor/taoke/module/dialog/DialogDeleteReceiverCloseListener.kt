/*
 * Dismisses a CallbackDialogFragment when its close view is clicked, with ClickAspect in between.
 * onClick wraps the listener, the view and a join point in a DialogDeleteReceiverCloseInvoker.
 * handleClick, and so dismiss(), runs only if the aspect runs that closure.
 */
package com.cyvilor.taoke.module.dialog

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogDeleteReceiverCloseListener : View.OnClickListener {

    companion object {
        // Static join point of onClick, advised by ClickAspect
        @JvmStatic
        private lateinit var `ajc$tjp_0`: org.aspectj.lang.JoinPoint.StaticPart

        /**
         * Builds the static join point once, when the companion is initialised, so it exists
         * before any onClick reads it. It can call ajc$preClinit even though that function is
         * declared below.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        private fun `ajc$preClinit`() {
            val factory = org.aspectj.runtime.reflect.Factory("DialogDeleteReceiver.kt", DialogDeleteReceiverCloseListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.dialog.DialogDeleteReceiverCloseListener", "android.view.View", "it", "", "void"), 30)
        }

        @JvmStatic
        fun handleClick(listener: DialogDeleteReceiverCloseListener, it: View, joinPoint: org.aspectj.lang.JoinPoint) {
            listener.owner.dismiss()
        }
    }

    /**
     * Must be set before a click reaches handleClick, or reading it throws.
     */
    lateinit var owner: CallbackDialogFragment

    override fun onClick(view: View) {
        var joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(`ajc$tjp_0`, this, this, view)
        ClickAspect.aspectOf().onClickLitener(DialogDeleteReceiverCloseInvoker(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
    }

}

/**
 * Runs DialogDeleteReceiverCloseListener's click handler once ClickAspect proceeds.
 */
class DialogDeleteReceiverCloseInvoker(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // State indices 0, 1 and 2 match the order of arrayOf in onClick.
        DialogDeleteReceiverCloseListener.handleClick(state[0] as DialogDeleteReceiverCloseListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
