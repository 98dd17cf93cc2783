/*
 * Dialog fragment built on AbstractDialogFragment with a generic ViewDataBinding, declaring a
 * click-listener getter and the layout resource method.
 */
package com.cyvilor.taoke.module.dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.widget.AbstractDialogFragment

class CallbackDialogFragment : AbstractDialogFragment<ViewDataBinding>() {

    fun getClickListener(): ((View) -> Unit)? {
        throw NullPointerException()
    }

    override fun getLayoutRes(): Int {
        throw AbstractMethodError()
    }

    companion object
}
