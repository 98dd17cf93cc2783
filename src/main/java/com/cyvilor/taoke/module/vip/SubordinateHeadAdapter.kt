/*
 * Adapter that shows subordinate avatars in a fixed number of head slots. It registers a d_2 list
 * callback, built with this adapter, on model.subordinates while attached to a RecyclerView.
 */
package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.getShopType
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.pineapple.l

class SubordinateHeadAdapter(private val model: VipModel) :
    g_2() {

    private val listCallback = d_2<com.cyvilor.taoke.data.entity.vip.Subordinate>(this)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The callback is added on attach and removed on detach. Without the removal, the model
        // list keeps a reference to this adapter after detach.
        model.subordinates.addOnListChangedCallback(listCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        model.subordinates.removeOnListChangedCallback(listCallback)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun b(holder: p, position: Int) {
        // Builds the full photo list on every bind, then takes this slot's entry. For example,
        // with shop type 3 and two subordinates, positions 2 to 5 pass an empty string instead of
        // throwing.
        l.b.a().a(
            holder.a(R.id.ivHeadImg),
            model.subordinates.map { it.photo }.getOrNull(position) ?: "",
            CardStyleConfigurator
        )
    }

    override fun getItemCount(): Int {
        // The slot count depends only on getShopType, not on the list size. Types 1 and 2 give 3
        // slots, 3 and 4 give 6, and any other type gives 0 rows.
        return when (getShopType()) {
            1,
            2 -> 3
            3,
            4 -> 6
            else -> 0
        }
    }

    override fun b(): Int {
        return R.layout.item_user_head
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports view type 3 and uses the item_user_head layout returned by b().
        return 3
    }
}
