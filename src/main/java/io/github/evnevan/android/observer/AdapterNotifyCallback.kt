/*
 * Forwards each change event of an observed ObservableList to the matching notify call of a
 * RecyclerView adapter. This keeps the adapter's rows in step with the list without manual
 * refreshes. Positions are passed through unchanged.
 */
package io.github.evnevan.android.observer

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter stays strongly referenced for as long as the list keeps this callback.
 */
open class AdapterNotifyCallback<T> constructor(private val mAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>)
    : ObservableList.OnListChangedCallback<ObservableList<T>>() {

    override fun onChanged(sender: ObservableList<T>) {
        // A full reset rebinds every visible row.
        mAdapter.notifyDataSetChanged()
    }

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        mAdapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        mAdapter.notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        mAdapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        mAdapter.notifyItemMoved(fromPosition, toPosition)
    }
}
