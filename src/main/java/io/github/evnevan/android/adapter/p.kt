package io.github.evnevan.android.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The row holder of g_2 adapters. Views are looked up once per id and kept.
 */
open class p(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Inflates layoutRes without attaching it: RecyclerView attaches item views itself. */
    constructor(context: Context, @LayoutRes layoutRes: Int, parent: ViewGroup?) :
        this(LayoutInflater.from(context).inflate(layoutRes, parent, false))

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> a(id: Int): T {
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    /** Sets the text of the TextView with this id. */
    fun a(id: Int, text: CharSequence?) {
        a<TextView>(id).text = text
    }

    /** Shows (VISIBLE) or hides (GONE) the view with this id. */
    fun a(id: Int, visible: Boolean) {
        a<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
