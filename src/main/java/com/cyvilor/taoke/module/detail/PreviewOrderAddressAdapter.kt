/*
 * Shows one address row for the order preview by binding PreviewModel through data binding. The
 * row is placed with a 12dp top margin.
 */
package com.cyvilor.taoke.module.detail

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.PreviewBinding
import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.ext.dp

class PreviewOrderAddressAdapter(
    private val context: Context,
    private val model: PreviewModel
) : AbstractSubAdapter(
    534
) {
    override fun getLayoutId(): Int {
        return R.layout.item_preview_order_address
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val bindingViewHolder = super.onCreateViewHolder(parent, viewType)
        // Attaching the binding here, once per view holder, is what lets render find it later. The
        // !! fails at once if the layout is not a data binding layout.
        DataBindingUtil.bind<PreviewBinding>(bindingViewHolder.itemView)!!
        return bindingViewHolder
    }

    override fun render(holder: BindingViewHolder, position: Int) {
        DataBindingUtil.findBinding<PreviewBinding>(holder.itemView)!!
            .run {
                setModel(this@PreviewOrderAddressAdapter.model)
                // Applies the model now rather than on the next frame, so the row holds its values
                // before it is measured.
                executePendingBindings()
            }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper().apply { marginTop = 12.dp }
    }
}
