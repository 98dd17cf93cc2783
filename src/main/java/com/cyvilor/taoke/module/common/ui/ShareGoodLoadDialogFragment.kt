/*
 * A centred loading dialog of fixed size, 120.a by 120.a, built from the dialog_share_good_load
 * layout. It wires no views and takes no arguments, so newInstance just creates it.
 */
package com.cyvilor.taoke.module.common.ui

import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.ext.a

class ShareGoodLoadDialogFragment : BaseDialogFragment<ViewDataBinding>() {

    override fun getDialogSize(): Array<Int> {
        return arrayOf(120.a, 120.a)
    }

    /**
     * The layout needs no binding or listeners.
     */
    override fun initViews(container: View) {
    }

    override fun getLayoutRes(): Int
        = R.layout.dialog_share_good_load

    override fun getGravity(): Int
        = Gravity.CENTER

    companion object {

        fun newInstance() :ShareGoodLoadDialogFragment{
            return ShareGoodLoadDialogFragment()
        }
    }
}
