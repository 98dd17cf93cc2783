/*
 * A dialog shown at the bottom of the screen that lets the user pick one of two payment ways and
 * reports the choice to a listener. initViews finds the six views, marks the WeChat button as
 * selected and makes the fragment itself the click listener of all six. Each click goes through
 * ClickAspect first. Only if the aspect proceeds does handleClick switch which of the two buttons
 * is selected, report the choice for the sure button, or dismiss for the close view.
 */
package com.cyvilor.taoke.module.dialog

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.widget.TextViewPlus
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogSelectorPayWay : BaseDialogFragment<ViewDataBinding>(), View.OnClickListener {

    lateinit var payWeChatText: TextViewPlus
    lateinit var payZfbText: TextViewPlus
    lateinit var weChatButton: AppCompatButton
    lateinit var zfbButton: AppCompatButton
    lateinit var sureButton: AppCompatButton
    lateinit var closeButton: AppCompatImageView
    /**
     * Receives this dialog and the chosen index. While it is null the sure button does nothing. It
     * gets the dialog so that it can dismiss it, because handleClick does not dismiss after a
     * choice.
     */
    private var selectListener: ((androidx.fragment.app.DialogFragment, Int) -> Unit)? = null

    companion object PayWayDialogFactory {
        // Static join point of onClick, advised by ClickAspect
        @JvmStatic
        private lateinit var `ajc$tjp_0`: org.aspectj.lang.JoinPoint.StaticPart

        @JvmStatic
        private fun `ajc$preClinit`() {
            val factory = org.aspectj.runtime.reflect.Factory("DialogSelectorPayWay.kt", DialogSelectorPayWay::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyvilor.taoke.module.dialog.DialogSelectorPayWay", "android.view.View", "v", "", "void"), 0)
        }

        init {
            `ajc$preClinit`()
        }

        /**
         * The new dialog has no listener, so setSelectListener has to be called before the user
         * taps the sure button.
         */
        fun newInstance(): DialogSelectorPayWay {
            val rewardDialog = DialogSelectorPayWay()
            return rewardDialog
        }

        @JvmStatic
        fun handleClick(way: DialogSelectorPayWay, `v`: View, joinPoint: org.aspectj.lang.JoinPoint) {
            // A button and its text label select the same way, and after either tap exactly one
            // button is selected. Ids not listed here have no effect. For example, tapping
            // tvPayZFB and then btnSure deselects WeChat, selects the other button, and then calls
            // the listener with 1.
            when (`v`.id) {
                R.id.btnWeChat,
                R.id.tvPayWeChat -> {
                    way.weChatButton.isSelected = true
                    way.zfbButton.isSelected = false
                }
                R.id.btnZFB,
                R.id.tvPayZFB -> {
                    way.weChatButton.isSelected = false
                    way.zfbButton.isSelected = true
                }
                R.id.btnSure -> {
                    // 0 for WeChat (also the default), 1 for the other way
                    if (way.weChatButton.isSelected)
                        way.selectListener?.invoke(way, 0)
                    else if (way.zfbButton.isSelected)
                        way.selectListener?.invoke(way, 1)
                    else
                        way.selectListener?.invoke(way, 0)
                }
                // The close view is an image view under the id tvClose. This is the only branch
                // that dismisses the dialog.
                R.id.tvClose -> {
                    way.dismiss()
                }
            }
        }
    }

    override fun onClick(`v`: View) {
        var joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(`ajc$tjp_0`, this, this, `v`)
        ClickAspect.aspectOf().onClickLitener(DialogSelectorClickInvoker(arrayOf(this, `v`, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    fun setSelectListener(listener: ((androidx.fragment.app.DialogFragment, Int) -> Unit)?) {
        selectListener = listener
    }

    override fun initViews(container: View) {
        payWeChatText = container.findViewById(R.id.tvPayWeChat)
        payZfbText = container.findViewById(R.id.tvPayZFB)
        weChatButton = container.findViewById(R.id.btnWeChat)
        zfbButton = container.findViewById(R.id.btnZFB)
        sureButton = container.findViewById(R.id.btnSure)
        closeButton = container.findViewById(R.id.tvClose)
        // With WeChat selected from the start, the sure button reports 0 even if the user never
        // picks a way.
        weChatButton.isSelected = true
        zfbButton.isSelected = false
        weChatButton.setOnClickListener(this)
        zfbButton.setOnClickListener(this)
        payWeChatText.setOnClickListener(this)
        payZfbText.setOnClickListener(this)
        sureButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
    }

    override fun getLayoutRes() = R.layout.dialog_selector_pay_way

    override fun getGravity() = Gravity.BOTTOM

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * Runs DialogSelectorPayWay's click handler once ClickAspect proceeds.
 */
class DialogSelectorClickInvoker(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        DialogSelectorPayWay.handleClick(state[0] as DialogSelectorPayWay, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
