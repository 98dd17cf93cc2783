/*
 * Shows a centered loading dialog built from the fragment_dialog_loading layout, with no view
 * wiring and no cleanup beyond what the base class does.
 */
package com.cyvilor.taoke.module.common.ui

import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseDialogFragment

/**
 * 这是加载的DialogFragment
 *
 */
class LoadingDialogFragment : BaseDialogFragment<ViewDataBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_dialog_loading

    override fun initViews(container: View) {

    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
