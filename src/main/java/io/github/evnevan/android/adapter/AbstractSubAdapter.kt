/*
 * Provides a vlayout section base whose rows are BindingViewHolders. A data-binding layout keeps
 * its binding in the holder, and any other layout is inflated as a plain view. Both bind entry
 * points run the same render → bind → bindItem chain, so a subclass overrides whichever level it
 * needs. Every row reports the view type passed to the constructor.
 */
package io.github.evnevan.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

/**
 * A vlayout section whose rows are BindingViewHolders: a data-binding layout is inflated through
 * DataBindingUtil so the holder keeps its binding, any other layout as a plain view. Binding runs
 * render → bind → bindItem.
 */
abstract class AbstractSubAdapter @JvmOverloads constructor(private val itemType: Int = 0) :
    DelegateAdapter.Adapter<BindingViewHolder>() {

    open fun getLayoutRes(): Int = 0

    /**
     * Defaults to getLayoutRes, so overriding either method chooses the layout that
     * onCreateViewHolder inflates.
     */
    open fun getLayoutId(): Int = getLayoutRes()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // DataBindingUtil.inflate returns null for a layout that is not a binding layout, and that
        // null selects the plain-view branch.
        val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false)
        return if (binding != null) BindingViewHolder(binding)
        else BindingViewHolder(inflater.inflate(getLayoutId(), parent, false))
    }

    open fun render(holder: BindingViewHolder, position: Int) {
        bind(holder, position)
    }

    open fun bind(holder: BindingViewHolder, position: Int) {
        bindItem(holder, position)
    }

    open fun bindItem(holder: BindingViewHolder, position: Int) {
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        render(holder, position)
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        render(holder, position)
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun getItemViewType(position: Int): Int = itemType
}
