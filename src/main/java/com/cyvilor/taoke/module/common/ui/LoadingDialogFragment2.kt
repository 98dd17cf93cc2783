/*
 * Centered dialog that only inflates the loading layout; it needs no view setup, so initViews is
 * empty.
 */
package com.cyvilor.taoke.module.common.ui

import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseDialogFragment

class LoadingDialogFragment2 : BaseDialogFragment<ViewDataBinding>() {

    /**
     * Stored once and returned by getLayoutRes, so the layout is chosen in one place.
     */
    private val layoutId = R.layout.fragment_dialog_loading

    override fun getLayoutRes(): Int {
        return layoutId
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun initViews(container: View) {
    }
}
