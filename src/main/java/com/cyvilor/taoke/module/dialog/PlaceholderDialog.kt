package com.cyvilor.taoke.module.dialog

import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.widget.BaseDialogFragment

class PlaceholderDialog : BaseDialogFragment<ViewDataBinding>() {

    /**
     * Any call throws AbstractMethodError, so this dialog never supplies a layout.
     */
    override fun getLayoutRes(): Int {
        throw AbstractMethodError()
    }


    companion object PlaceholderDialogFactory
}
