package com.cyvilor.taoke.module.dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.AbstractDialogFragment

/**
 * Tells the user the membership was upgraded; its one button closes it (VipUpGradeClickListener).
 */
class VipUpGradeDialog : AbstractDialogFragment<ViewDataBinding>() {

    override fun getLayoutRes(): Int = R.layout.dialog_vip_upgrade

    override fun a(container: View) {
        val listener = VipUpGradeClickListener()
        listener.dialog = this
        container.findViewById<View>(R.id.tvConfirm).setOnClickListener(listener)
    }
}
