package io.github.evnevan.android.adapter

/** A section of one row: getLayoutRes is inflated and bindItem fills it. */
abstract class SingleItemAdapter : AbstractSubAdapter() {

    abstract override fun getLayoutRes(): Int

    abstract override fun bindItem(holder: BindingViewHolder, position: Int)

    override fun getItemCount(): Int = 1
}
