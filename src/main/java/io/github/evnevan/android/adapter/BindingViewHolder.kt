/*
 * Wraps a RecyclerView row view, optionally with its data binding, and offers id-based view
 * lookups. Each view found is cached per holder, so repeated binds skip findViewById. Text and
 * visibility helpers use the same cache, and the text setters return the holder for chaining.
 */
package io.github.evnevan.android.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder : RecyclerView.ViewHolder {

    private val views = SparseArray<View>()

    private var binding: ViewDataBinding? = null

    constructor(binding: ViewDataBinding) : super(binding.root) {
        this.binding = binding
    }

    constructor(view: View) : super(view)

    /**
     * Inflates without attaching to the parent, so the RecyclerView can add the row itself.
     */
    constructor(context: Context, @LayoutRes layoutRes: Int, parent: ViewGroup?) : this(LayoutInflater.from(context).inflate(layoutRes, parent, false))

    @Suppress(names = ["UNCHECKED_CAST"])
    fun <T : View> findView(id: Int): T {
        var view = views.get(id)
        // SparseArray.get returns null for an uncached id. An id not found in the row stores null
        // and is searched again on the next call.
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    fun findTextView(id: Int): TextView = findView(id)

    fun setText(id: Int, value: CharSequence) = apply { findTextView(id).text = value }

    fun setText2(id: Int, value: CharSequence?) = apply { findTextView(id).text = value }

    fun <T : View> findViewById(id: Int): T = findView(id)

    fun getView(id: Int): View = findView(id)

    fun setVisible(id: Int, visible: Boolean) {
        // Hidden views use GONE, so they give up their layout space.
        findView<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object
}
