/*
 * Gives RecyclerView adapters a holder factory that inflates the subclass's item layout into a
 * BindingViewHolder, while binding and item count stay with the subclass.
 */
package io.github.evnevan.android.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A plain RecyclerView adapter whose rows inflate getItemLayoutId. */
abstract class BaseRecyclerAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    abstract fun getItemLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(parent.context, getItemLayoutId(), parent)
}
