/*
 * Shows the receiver information row of a ProductionOrderModel through data binding, in one linear
 * section with 12 margins. onCreateViewHolder creates the binding on the row view, and b later
 * finds it, assigns the model, routes clicks on the input field to the model, and flushes the
 * bindings. The two steps depend on that order, since b assumes the binding already exists.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.OrderDetailBinding as ItemGoodReceiverBinding
import com.cyvilor.taoke.module.detail.ProductionOrderModel
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.ext.a

class ReceiverInfoAdapter(
    private val context: Context,
    private val model: ProductionOrderModel
) : g_2() {

    override fun b(): Int = R.layout.item_good_receiver

    /**
     * Left, right and top margins are each 12.a(); no bottom margin is set.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper().also {
            it.setMarginLeft(12.a())
            it.setMarginRight(12.a())
            it.setMarginTop(12.a())
        }
    }

    /**
     * Fixed view type 288 for the only row.
     */
    override fun getItemViewType(position: Int): Int = 288

    /**
     * Always exactly one row, whatever the model holds.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
        val holder = super.onCreateViewHolder(parent, viewType)

        // creates the binding that b() looks up later
        DataBindingUtil.bind<ViewDataBinding>(holder.itemView)!!

        return holder
    }

    override fun b(holder: p, position: Int) {
        // The non-null assertion relies on onCreateViewHolder having bound this itemView; a holder
        // created elsewhere would throw here.
        val binding = DataBindingUtil.findBinding<ItemGoodReceiverBinding>(holder.itemView)!!

        binding.orderModel = model

        // etInput is looked up inside the thirdInfo child view, not on the row root.
        val editText = binding.thirdInfo.findViewById<EditText>(R.id.etInput)
        // Taps on the field go to the model's own listener.
        editText.setOnClickListener(model.onClickListener)

        // Evaluates pending binding expressions right away, so the row shows the model values in
        // the current layout pass instead of the next frame.
        binding.executePendingBindings()
    }
}
