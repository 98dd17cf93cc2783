package com.cyvilor.taoke.module.dialog

import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseDialogFragment

/**
 * Overrides only the layout and keeps BaseDialogFragment's size and gravity.
 */
class SelfOpenVipDialog : BaseDialogFragment<ViewDataBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_self_open_vip
    }
}
