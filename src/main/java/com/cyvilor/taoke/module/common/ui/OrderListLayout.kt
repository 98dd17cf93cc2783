/*
 * A vertical LinearLayout that builds one child view for each adapter item when an adapter is
 * assigned, with no view recycling. Assigning adapter removes all children and clears that
 * adapter's views list. Then, for each position, it inflates getLayoutId() without attaching it,
 * passes it to createItemView, and adds the returned view both to this layout and to
 * adapter.views. Assigning null only empties the layout.
 */
package com.cyvilor.taoke.module.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

class OrderListLayout : LinearLayout {
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
    }

    abstract class OrderListAdapter {
        abstract fun getCount(): Int
        abstract fun createItemView(parent: View, position: Int): View

        abstract fun getLayoutId(): Int
        /**
         * Item views in position order, refilled by OrderListLayout each time this adapter is
         * assigned.
         */
        val views: ArrayList<View> = ArrayList()
    }

    var adapter: OrderListAdapter? = null
        set(value) {
            field = value
            removeAllViews()
            value?.views?.clear()
            var i = 0
            // the count is read again on every pass
            while (i < (adapter?.getCount() ?: 0)) {
                val orderAdapter = adapter!!
                val inflate: View = LayoutInflater.from(context).inflate(orderAdapter.getLayoutId(), this, false)
                // The view returned by createItemView, which can differ from the inflated one, is
                // what gets stored and added.
                val view: View = orderAdapter.createItemView(inflate, i)
                orderAdapter.views.add(view)
                addView(view)
                i++
            }
        }
}
