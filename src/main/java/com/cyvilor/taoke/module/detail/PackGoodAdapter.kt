/*
 * Recycler adapter that lists pack goods from an ObservableList. It registers a list-change
 * callback built on itself when constructed, so changes to the list reach the adapter.
 */
package com.cyvilor.taoke.module.detail

import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.vip.PackGoodEntity
import io.github.evnevan.android.adapter.BaseRecyclerAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.observer.AdapterNotifyCallback

class PackGoodAdapter(
    private val packGoodsList: ObservableList<PackGoodEntity>
) : BaseRecyclerAdapter() {

    init {
        packGoodsList.addOnListChangedCallback(AdapterNotifyCallback(this))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val packGood = packGoodsList[position]
        holder.setText2(R.id.tvPackGoodName, packGood.title)
        // Joins price and quantity, so a totalPrice of 12.5 with num 2 shows as "12.5 x2".
        holder.setText2(R.id.tvGoodUnitPrice, packGood.totalPrice.toString() + " x" + packGood.num)
    }

    override fun getItemCount(): Int = packGoodsList.size

    override fun getItemLayoutId(): Int = R.layout.item_pack_good
}
