package io.github.evnevan.android.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

/**
 * The "loading more" footer at the end of a list: one row while more pages follow, none once the
 * data ended. When the row is shown the listener (if any) is told, so it can ask for the next page.
 */
abstract class BaseLoadMoreAdapter(
    private val recyclerView: RecyclerView,
    private val listener: ((BaseLoadMoreAdapter) -> Unit)?,
    private var hasMore: Boolean
) : DelegateAdapter.Adapter<BindingViewHolder>() {

    abstract fun getLayoutId(): Int

    /** Whether more pages follow: shows or removes the footer row. */
    fun a(hasMore: Boolean) {
        if (this.hasMore == hasMore) return
        this.hasMore = hasMore
        if (hasMore) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    override fun getItemCount(): Int = if (hasMore) 1 else 0

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(recyclerView.context, getLayoutId(), parent)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        listener?.invoke(this)
    }

    companion object {
        /** The footer's view type: callers size its pool with 10001. */
        const val VIEW_TYPE = 10001
    }
}
