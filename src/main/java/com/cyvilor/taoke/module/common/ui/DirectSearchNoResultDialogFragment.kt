/*
 * Centered dialog of fixed size with a close icon and a confirm button, both of which just dismiss
 * it. Every dismissal, whatever triggers it, goes through onDismiss, which asks DialogManager to
 * show the next queued dialog and clears the clipboard. The priority comes from Prioritized, so
 * callers can order it against other dialogs.
 */
package com.cyvilor.taoke.module.common.ui

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.dialog.DialogManager
import com.cyvilor.taoke.module.dialog.Prioritized
import com.cyvilor.taoke.utilities.clearClipboard
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.ext.a_2

class DirectSearchNoResultDialogFragment : BaseDialogFragment<ViewDataBinding>(), Prioritized {

    override fun initViews(container: View) {
        val ivClose = container.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvConfirm = container.findViewById<TextView>(R.id.tvConfirm)

        // Both controls call dismiss, so closing and confirming end the same way, through
        // onDismiss.
        ivClose.setOnClickListener {
            dismiss()
        }

        tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss, so the next dialog is requested and the clipboard cleared
        // while this fragment still finishes its own dismissal.
        DialogManager.showNextDialog()
        clearClipboard()
        super.onDismiss(dialog)
    }

    /**
     * 305 and 326 are each passed through a_2.a to give width and height.
     */
    override fun getDialogSize(): Array<Int> = arrayOf(a_2.a(305), a_2.a(326))

    override fun getPriority(): Int = 3

    override fun getLayoutRes(): Int = R.layout.dialog_direct_search_no_result

    override fun getGravity(): Int = Gravity.CENTER

    companion object {
        fun newInstance(): DirectSearchNoResultDialogFragment {
            return DirectSearchNoResultDialogFragment()
        }
    }
}
