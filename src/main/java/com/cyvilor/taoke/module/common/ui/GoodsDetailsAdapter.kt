/*
 * Binds a list of goods items into rows for OrderListLayout: count comes from the list, and each
 * row gets the item's picture, title, unit price and quantity, with the divider shown only under
 * the last row.
 */
package com.cyvilor.taoke.module.common.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.GoodsListItem
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.a_2
import io.github.evnevan.pineapple.l

/**
 * The list is held by reference, so changes to it change getCount and what later rows show.
 */
class GoodsDetailsAdapter(
    private val items: ArrayList<GoodsListItem>
) : OrderListLayout.OrderListAdapter() {

    /**
     * One image loader, taken from l.b.a(), is shared by all rows of this adapter.
     */
    private val imageLoader: a_2 = l.b.a()

    override fun getCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun createItemView(itemView: View, position: Int): View {
        val item = items[position]

        val goodImage = itemView.findViewById<MiddlewareView>(R.id.tbImageView)
        imageLoader.a(goodImage, item.pic)

        val tvGoodExp = itemView.findViewById<TextView>(R.id.tvGoodExp)
        tvGoodExp.text = item.title

        val tvUnitPrice = itemView.findViewById<TextView>(R.id.tvUnitPrice)
        // For price 9.9 and num 2 the row reads "¥9.9" and "X2".
        tvUnitPrice.text = "¥${item.price}"

        val tvCount = itemView.findViewById<TextView>(R.id.tvCount)
        tvCount.text = "X${item.num}"

        val viewLine = itemView.findViewById<View>(R.id.viewLine)

        // With 3 items only position 2 shows viewLine; positions 0 and 1 hide it with GONE, so
        // they take no space.
        if (position == items.size - 1) {
            viewLine.visibility = View.VISIBLE
        } else {
            viewLine.visibility = View.GONE
        }
        return itemView
    }

    override fun getLayoutId(): Int = R.layout.item_good_details_list

}
