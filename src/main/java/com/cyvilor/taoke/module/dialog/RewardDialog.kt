/*
 * Shows a centred reward dialog with an amount passed in through its arguments. newInstance stores
 * the amount under "amount". a(), given the container view, reads the amount back, styles it and
 * attaches the close and use handlers. A click on close dismisses the dialog through
 * CloseClickListener. A click on use calls ActivityNavigator.openTaobaoRedPacket through the
 * shared UseClickListener. Both clicks pass through ClickAspect first.
 */
package com.cyvilor.taoke.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.personal.PersonalModel
import com.cyvilor.taoke.utilities.SpanUtils

class RewardDialog : io.github.evnevan.android.core.c_2<ViewDataBinding>() {

    /**
     * The lazy delegate does the ViewModelProviders lookup once, on first access, and reuses the
     * result after that.
     */
    val model: PersonalModel by lazy { ModelLazyInitializer(this).model }

    private lateinit var amountView: TextView
    private lateinit var closeView: ImageView
    private lateinit var useView: ImageView

    companion object RewardDialogFactory {
        fun newInstance(amount: String): RewardDialog {
            val rewardDialog = RewardDialog()
            val bundle = Bundle()
            bundle.putString("amount", amount)
            rewardDialog.arguments = bundle
            return rewardDialog
        }
    }

    override fun a(container: View) {
        amountView = container.findViewById(R.id.tvRewardAmount)
        closeView = container.findViewById(R.id.ivClose)
        useView = container.findViewById(R.id.ivUse)

        closeView.setOnClickListener(CloseClickListener(this))
        useView.setOnClickListener(UseClickListener)

        // A dialog not built through newInstance has null arguments, and the !! throws here.
        val amount = arguments!!.getString("amount")

        // The amount and the unit after it become two spans with the same colour but different
        // sizes, from a_2.b(36) and a_2.b(16).
        val spanUtils = SpanUtils(io.github.evnevan.android.c_2.a())
        spanUtils.append(amount)
        spanUtils.setForegroundColor(ContextCompat.getColor(io.github.evnevan.android.c_2.a(), R.color.ui_undefined_FDF9CA))
        spanUtils.setFontSize(io.github.evnevan.android.ext.a_2.b(36).toInt())
        spanUtils.append("元")
        spanUtils.setForegroundColor(ContextCompat.getColor(io.github.evnevan.android.c_2.a(), R.color.ui_undefined_FDF9CA))
        spanUtils.setFontSize(io.github.evnevan.android.ext.a_2.b(16).toInt())

        amountView.text = spanUtils.create()
    }


    /**
     * The width is the screen width reduced by a_2.a(40), so the dialog is narrower than the
     * screen.
     */
    override fun q(): Array<Int> = arrayOf(
        resources.displayMetrics.widthPixels - io.github.evnevan.android.ext.a_2.a(40),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun l() = R.layout.dialog_taobao_reward


    override fun n() = Gravity.CENTER

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
