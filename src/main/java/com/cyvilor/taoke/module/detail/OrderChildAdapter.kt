/*
 * Lists each cargo of the order preview as one row and refreshes whenever cargoList changes. Rows
 * are styled so that only the last one has rounded bottom corners and no divider.
 */
package com.cyvilor.taoke.module.detail

import android.content.Context
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.Cargo
import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.observer.AdapterNotifyCallback

class OrderChildAdapter(
    private val context: Context,
    private val model: PreviewModel
) : AbstractSubAdapter(536) {

    init {
        // Changes to cargoList refresh this section directly.
        model.cargoList.addOnListChangedCallback(AdapterNotifyCallback<Cargo>(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order_child
    }

    override fun getItemCount(): Int {
        return model.cargoList.size
    }

    override fun render(holder: BindingViewHolder, position: Int) {
        val cargo = model.cargoList[position]
        val attributes = cargo.attributes.map {
            it.attributeValue
        }

        // Attribute values are joined with slashes, so Red and XL give Red/XL. reduce throws on an
        // empty list, so each cargo needs at least one attribute.
        holder.setText(R.id.tvTitle, attributes.reduce { acc, s -> "$acc/$s" })
        holder.setText(R.id.tvPrice, "¥${cargo.singleAmount}x${cargo.quantity}")
        holder.setText(R.id.tvGift, cargo.attachName)

        // With three rows, positions 0 and 1 get a white background and a divider, while position
        // 2 gets the rounded bottom shape and no divider. A single row counts as the last row.
        if (itemCount == 1) {
            holder.itemView.setBackgroundResource(R.drawable.ui_shape_white_10_radius_half_bottom)
        } else {
            holder.itemView.setBackgroundResource(if (position == itemCount - 1) {
                R.drawable.ui_shape_white_10_radius_half_bottom
            } else {
                R.color.white
            })
        }
        holder.setVisible(R.id.line, (position != itemCount - 1))
    }
}
