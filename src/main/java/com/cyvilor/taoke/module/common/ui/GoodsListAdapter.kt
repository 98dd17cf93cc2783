/*
 * Binds goods items into OrderListLayout rows showing picture, title, unit price with quantity,
 * and line total; the divider appears only under the final row.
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
 * The list is held by reference, so adding or removing items changes getCount directly.
 */
class GoodsListAdapter(
    private val items: ArrayList<GoodsListItem>
) : OrderListLayout.OrderListAdapter() {

    /**
     * A single loader from l.b.a() serves every row.
     */
    private val imageLoader: a_2 = l.b.a()

    override fun getCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun createItemView(itemView: View, position: Int): View {
        val item = items[position]
        val imageView = itemView.findViewById<MiddlewareView>(R.id.tbImageView)

        imageLoader.a(imageView, item.pic)

        val tvGoodExp = itemView.findViewById<TextView>(R.id.tvGoodExp)
        tvGoodExp.text = item.title

        val tvUnitPrice = itemView.findViewById<TextView>(R.id.tvUnitPrice)
        // Unit price and quantity share one text: price 9.9 with num 2 gives "¥9.9 X 2".
        tvUnitPrice.text = "¥${item.price} X ${item.num}"

        val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
        // totalPrice is shown as given and is not computed from price and num here.
        tvPrice.text = "¥${item.totalPrice}"

        val viewLine = itemView.findViewById<View>(R.id.viewLine)

        // Only the last position shows the line; with 1 item, position 0 shows it.
        if (position == items.size - 1) {
            viewLine.visibility = View.VISIBLE
        } else {
            viewLine.visibility = View.GONE
        }
        return itemView
    }

    override fun getLayoutId(): Int = R.layout.item_goods_list

}
