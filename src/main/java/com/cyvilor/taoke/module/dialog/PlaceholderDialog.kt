/*
 * Declares a centred dialog fragment that sets up no views, whose layout lookup always throws
 * AbstractMethodError, and which has an empty named companion.
 */
package com.cyvilor.taoke.module.dialog

import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.widget.BaseDialogFragment

class PlaceholderDialog : BaseDialogFragment<ViewDataBinding>() {

    override fun getLayoutRes(): Int {
        throw AbstractMethodError()
    }

    override fun initViews(view: View) {}

    override fun getGravity(): Int = Gravity.CENTER


    companion object PlaceholderDialogFactory
}
