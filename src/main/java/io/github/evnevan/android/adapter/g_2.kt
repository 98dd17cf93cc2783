package io.github.evnevan.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

/**
 * A section of a vlayout list. Rows inflate b() into a p holder; binding runs render, which calls
 * b(holder, position). Every row has the view type given at construction.
 */
open class g_2 @JvmOverloads constructor(private val itemType: Int = 0) : DelegateAdapter.Adapter<p>() {

    /** The row layout. */
    open fun b(): Int = 0

    open fun b(holder: p, position: Int) {
    }

    open fun render(holder: p, position: Int) {
        b(holder, position)
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p =
        p(LayoutInflater.from(parent.context).inflate(b(), parent, false))

    override fun onBindViewHolder(holder: p, position: Int) {
        render(holder, position)
    }

    override fun getItemCount(): Int = 0

    override fun getItemViewType(position: Int): Int = itemType
}
