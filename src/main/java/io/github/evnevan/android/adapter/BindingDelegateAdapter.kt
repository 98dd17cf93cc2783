/*
 * Routes one observable list of mixed item objects to per-class item adapters inside a vlayout
 * DelegateAdapter. Each registered item adapter shares the same list and supplies a view type and
 * an item class. Binding and view-type lookups go from an item's runtime class to its adapter, and
 * holder creation goes from the view type to its adapter. List changes reach this adapter through
 * an AdapterNotifyCallback added at construction.
 */
package io.github.evnevan.android.adapter

import android.util.ArrayMap
import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import io.github.evnevan.android.observer.AdapterNotifyCallback

class BindingDelegateAdapter constructor(private val data: ObservableList<Any>) : DelegateAdapter.Adapter<BindingViewHolder>() {

    private val adapters = arrayListOf<BindingItemAdapter<*>>()

    /**
     * Maps view type to item class; registering a second adapter with the same type replaces the
     * stored class.
     */
    private val viewTypes = SparseArray<Class<*>>()

    /**
     * Maps item class to adapter; registering the same class again replaces the earlier adapter.
     */
    private val adapterByClass = ArrayMap<Class<*>, BindingItemAdapter<*>>(10)

    init {
        data.addOnListChangedCallback(AdapterNotifyCallback<Any>(this))
    }

    fun registerAdapter(adapter: BindingItemAdapter<*>) {
        adapters.add(adapter)
        adapter.setOriginList(data)
        val itemClass = adapter.getItemClass()
        viewTypes.put(adapter.getItemType(), itemClass)
        adapterByClass.put(itemClass, adapter)
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int = getAdapterForPosition(position).getItemViewType(position)

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        for (t: BindingItemAdapter<*> in adapters) {
            // Passing -1 works because item adapters return a fixed type for any position. The
            // first adapter in registration order with that type wins.
            if (t.getItemViewType(-1) == viewType) {
                return t.onCreateViewHolder(parent = parent, viewType = viewType)
            }
        }
        throw IllegalArgumentException("itemType = $viewType miss match !please add it call registerAdapter()")
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        getAdapterForPosition(position).onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        getAdapterForPosition(position).onBindViewHolder(holder, position, payloads)
    }

    private fun getAdapterForPosition(position: Int): BindingItemAdapter<*> {
        val item = data[position]
        for (index in 0 until viewTypes.size()) {
            val key = viewTypes.keyAt(index)
            val itemClass = viewTypes.get(key)
            // Uses exact class equality, so an instance of a subclass does not match its parent's
            // registration.
            if (item.javaClass == itemClass) {
                return adapterByClass[itemClass]!!
            }
        }
        throw IllegalArgumentException("position on $position ,item type ${item.javaClass.name} is miss match !please add it call registerAdapter()")
    }

    abstract class BindingItemAdapter<T> : AbstractSubAdapter() {

        /**
         * Set by registerAdapter. Calling render or getItemCount before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var originList: List<Any>

        fun setOriginList(originList: List<Any>) {
            this.originList = originList
        }

        override fun render(holder: BindingViewHolder, position: Int) {
            val item = originList[position]
            bindItem(holder, item as T, position)
        }

        /**
         * Ignores position, so every item this adapter handles shares one view type.
         */
        override fun getItemViewType(position: Int) = getItemType()

        override fun getItemCount() = originList.size

        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        abstract fun bindItem(holder: BindingViewHolder, item: T, position: Int)

        abstract fun getItemType(): Int

        /**
         * 获取当前class
         */
        abstract fun getItemClass(): Class<T>
    }

}
