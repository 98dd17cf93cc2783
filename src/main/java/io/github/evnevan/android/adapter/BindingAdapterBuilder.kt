/*
 * Builds a list screen around one BindingDelegateAdapter fed by the given observable list. The
 * delegate joins the base builder's adapters at construction, and later item adapters are
 * registered on it. Setters return the builder for chaining.
 */
package io.github.evnevan.android.adapter

import android.content.Context
import androidx.databinding.ObservableList
import io.github.evnevan.android.listener.AdapterListener

class BindingAdapterBuilder(context: Context, private val data: ObservableList<Any>) : BaseAdapterBuilder(context) {

    private val delegate = BindingDelegateAdapter(data)

    init {
        adapters().add(delegate)
    }

    /**
     * @param maxCount 最大缓存数
     * @param viewType viewType
     */
    fun setMaxRecycledViews(viewType: Int, maxCount: Int): BindingAdapterBuilder {
        recyclerView().setMaxRecycledViews(viewType, maxCount)
        return this
    }

    fun setListener(listener: AdapterListener) = apply { this.addListener(listener) }

    fun enable() = apply { setEnabled(true) }

    /**
     * Each added item adapter shares the builder's list and claims items of its own class.
     */
    fun addAdapter(adapter: BindingDelegateAdapter.BindingItemAdapter<*>) = apply {
        delegate.registerAdapter(adapter)
    }

}
