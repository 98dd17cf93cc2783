/*
 * Routes the data-binding list's ranged change, insert and remove events through the open methods
 * a, b and c. By default each of these calls AdapterNotifyCallback's own handling, so a subclass
 * can override one event and still reach that handling by calling super.
 */
package io.github.evnevan.android.observer

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

/**
 * [AdapterNotifyCallback] with its ranged events open under their short names: [a] changed,
 * [b] inserted, [c] removed.
 */
open class d_2<T>(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) : AdapterNotifyCallback<T>(adapter) {

    /**
     * The call goes to AdapterNotifyCallback's handler through super; calling onItemRangeChanged
     * here would route back into a and recurse.
     */
    open fun a(sender: ObservableList<T>, start: Int, count: Int) = super.onItemRangeChanged(sender, start, count)

    open fun b(sender: ObservableList<T>, start: Int, count: Int) = super.onItemRangeInserted(sender, start, count)

    open fun c(sender: ObservableList<T>, start: Int, count: Int) = super.onItemRangeRemoved(sender, start, count)

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = a(sender, positionStart, itemCount)

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = b(sender, positionStart, itemCount)

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = c(sender, positionStart, itemCount)
}
