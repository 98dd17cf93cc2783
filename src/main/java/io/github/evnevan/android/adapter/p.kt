package io.github.evnevan.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import android.view.View

/**
 * The row holder of g_2 adapters: BindingViewHolder under the short names its callers use.
 */
open class p(itemView: View) : BindingViewHolder(itemView) {

    /** Inflates layoutRes without attaching it: RecyclerView attaches item views itself. */
    constructor(context: Context, @LayoutRes layoutRes: Int, parent: ViewGroup?) :
        this(LayoutInflater.from(context).inflate(layoutRes, parent, false))

    fun <T : View> a(id: Int): T = findView(id)

    /** Sets the text of the TextView with this id; returns this holder, so calls can be chained. */
    fun a(id: Int, text: CharSequence?): p {
        setText2(id, text)
        return this
    }

    /** Shows (VISIBLE) or hides (GONE) the view with this id; returns this holder. */
    fun a(id: Int, visible: Boolean): p {
        setVisible(id, visible)
        return this
    }
}
