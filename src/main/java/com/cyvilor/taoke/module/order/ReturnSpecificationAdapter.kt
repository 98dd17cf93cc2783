/*
 * Lists each cargo with its return count and plus and minus buttons. onCreateViewHolder binds the
 * item view so that render can find the binding later. render wires in the count, an attribute
 * summary and fresh listeners that change the count by position.
 */
package com.cyvilor.taoke.module.order

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.CountInputBinding
import com.cyvilor.taoke.data.entity.good.Cargo
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.adapter.LayoutAdapter

class ReturnSpecificationAdapter(val cargo: List<Cargo>) : LayoutAdapter() {
    override fun getLayoutId(): Int = R.layout.item_return_specification

    override fun render(holder: BindingViewHolder, position: Int) {
        val binding = DataBindingUtil.findBinding<CountInputBinding>(holder.itemView)!!
        binding.setCount(cargo[position].returnCount)
        var exp = ""
        // Pairs are joined with no separator between them, so color/red and size/L give
        // color/redsize/L.
        cargo[position].attributes.forEach {
            exp += it.attributeName + "/" + it.attributeValue
        }
        holder.setText(R.id.tvExp, exp)
        val btnPlus = holder.findViewById<AppCompatButton>(R.id.btnPlus)
        val btnCut = holder.findViewById<AppCompatButton>(R.id.btnCut)
        btnPlus.setOnClickListener(PlusClickListener(this, position))
        btnCut.setOnClickListener(CutClickListener(this, position))
        // Applies the new count at once, so a recycled row does not briefly show the previous
        // item's value.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BindingViewHolder {
        val createViewHolder = super.onCreateViewHolder(parent, type)
        // Without this bind, findBinding in render would return null and its !! would throw.
        DataBindingUtil.bind<ViewDataBinding>(createViewHolder.itemView)!!
        return createViewHolder
    }


    override fun getItemCount(): Int = cargo.size

}
