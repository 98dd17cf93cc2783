/*
 * Toggles the video sound on tap. onClick passes ClickAspect a VoiceToggleInvoker that holds the
 * listener, the view and the join point, and the invoker's run calls toggleVoice. toggleVoice
 * flips the adapter's shared voiceOpen flag, swaps the icon and applies the volume.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.adjustMediaVolume
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

class VoiceToggleListener(private val adapter: VideoImageAdapter, private val voiceView: AppCompatImageView) :
    View.OnClickListener {
    companion object {
        /**
         * The companion init fills this once when the class loads, so it is set before any
         * instance's onClick builds a join point from it.
         */
        private var joinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("GoodVideoImageAdapter.kt", VoiceToggleListener::class.java)
            val m = factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.detail.VoiceToggleListener", "android.view.View", "it", "", "void")
            joinPoint = factory.makeSJP("method-execution", m, 226)
        }

        @JvmStatic
        fun toggleVoice(listener: VoiceToggleListener, v: View, joinPoint: JoinPoint) {
            // The flag lives on the adapter, so the icon picked on the next bind of the video row
            // matches this toggle.
            listener.adapter.voiceOpen = !listener.adapter.voiceOpen
            if (listener.adapter.voiceOpen) {
                listener.voiceView.setImageResource(R.mipmap.ui_voice_open)
            } else {
                listener.voiceView.setImageResource(R.mipmap.ui_voice_close)
            }
            adjustMediaVolume(listener.adapter.voiceOpen)
        }
    }

    override fun onClick(v: View) {
        // the click runs through ClickAspect as an around-advice join point
        ClickAspect.aspectOf().onClickLitener(VoiceToggleInvoker(arrayOf(this, v, Factory.makeJP(joinPoint, this, this, v))).linkClosureAndJoinPoint(69648))
    }
}

/**
 * Runs VoiceToggleListener's click body for ClickAspect. The state order is the listener, then
 * the View, then the JoinPoint.
 */
class VoiceToggleInvoker(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Reads the captured state instead of the args passed in, and always returns null.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        VoiceToggleListener.toggleVoice(state[0] as VoiceToggleListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
