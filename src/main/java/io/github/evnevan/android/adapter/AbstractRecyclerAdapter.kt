package io.github.evnevan.android.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A plain RecyclerView adapter whose rows inflate getItemLayoutId and are filled by render. */
abstract class AbstractRecyclerAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    abstract fun getItemLayoutId(): Int

    abstract fun render(holder: BindingViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(parent.context, getItemLayoutId(), parent)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        render(holder, position)
    }
}
