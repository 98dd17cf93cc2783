package com.cyvilor.taoke.module.dialog

import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseDialogFragment

/**
 * Keeps BaseDialogFragment's size; a plain layout with nothing to bind, shown centred.
 */
class SelfOpenVipDialog : BaseDialogFragment<ViewDataBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_self_open_vip
    }

    override fun initViews(view: View) {}

    override fun getGravity(): Int = Gravity.CENTER
}
