/*
 * Shows a share sheet anchored to the bottom of the screen, with a grid of items from
 * getShareItems() drawn by ShareDialogAdapter. The adapter gets a GoodDetailModel from the
 * activity's ViewModel provider, so the model is scoped to the hosting activity and not to this
 * dialog.
 */
package com.cyvilor.taoke.module.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.detail.GoodDetailModel
import com.cyvilor.taoke.module.vlayout.ShareDialogAdapter
import com.cyvilor.taoke.utilities.getShareItems
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.ext.d_2

class ShareCommonDialog : BaseDialogFragment<ViewDataBinding>() {

    companion object {
        fun newInstance(): ShareCommonDialog {
            return ShareCommonDialog()
        }
    }

    lateinit var recyclerView: RecyclerView

    lateinit var tvCancel: TextView

    private fun setupRecyclerView() {
        // Four columns, so every fifth item starts a new row.
        recyclerView.layoutManager = GridLayoutManager(context, 4)

        recyclerView.adapter = ShareDialogAdapter(
            requireActivity(),
            getShareItems(),
            ViewModelProviders.of(requireActivity(), d_2(this)).get(GoodDetailModel::class.java)
        )
    }

    override fun initViews(container: View) {
        recyclerView = container.findViewById(R.id.recyclerView)

        tvCancel = container.findViewById(R.id.tvCancel)

        tvCancel.setOnClickListener {
            dismiss()
        }

        // Must run after the lookups above, since reading an unset lateinit recyclerView throws.
        setupRecyclerView()
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fits content.
     */
    override fun getDialogSize(): Array<Int> {
        return arrayOf(-1, -2)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_common_share
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
