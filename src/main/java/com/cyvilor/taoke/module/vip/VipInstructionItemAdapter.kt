/*
 * Lists VIP instruction items with a single highlighted row. A tap copies the current
 * selectedIndex into selectedPosition and then sets selectedIndex to the tapped row. That change
 * fires VipInstructionChangeCallback, which redraws the old and new rows. render then paints the
 * row that matches selectedIndex with the selected background and white text.
 */
package com.cyvilor.taoke.module.vip

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.vip.VipInstructionItem
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2

class VipInstructionItemAdapter(
    private val context: Context,
    private val data: ObservableList<VipInstructionItem>
) : g_2() {

    private var selectedPosition = 0
    /**
     * Starts at 0, so the first row is drawn as selected before any tap.
     */
    private var selectedIndex: ObservableInt = ObservableInt(0)

    init {
        this.data.addOnListChangedCallback(d_2(this))
        selectedIndex.addOnPropertyChangedCallback(VipInstructionChangeCallback(this))
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun getSelectedIndex() = selectedIndex

    override fun render(holder: p, position: Int) {
        // When goods is null, the three text views are cleared.
        val item = data[position].goods
        if (item != null) {
            holder.a(R.id.tvVipName, item.title)
            holder.a(R.id.tvVipPrice, item.salePrice)
            holder.a(R.id.tvVipExp, item.gift)
        } else {
            holder.a<TextView>(R.id.tvVipName).text = ""
            holder.a<TextView>(R.id.tvVipPrice).text = ""
            holder.a<TextView>(R.id.tvVipExp).text = ""
        }

        // Example: with row 0 selected, tapping row 3 stores 0, sets 3, and rows 0 and 3 redraw.
        // Tapping the selected row again sets the same value, and ObservableInt does not notify
        // for an unchanged value, so nothing redraws.
        holder.itemView.setOnClickListener {
            setSelectedPosition(selectedIndex.get())
            selectedIndex.set(position)
        }
        val tvVipExp = holder.a<TextView>(R.id.tvVipExp)
        if (position == selectedIndex.get()) {
            holder.itemView.background = ContextCompat.getDrawable(context, R.mipmap.ui_interests_bg_selected)
            tvVipExp.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.itemView.background = ContextCompat.getDrawable(context, R.mipmap.ui_interests_bg_normal)
            tvVipExp.setTextColor(ContextCompat.getColor(context, R.color.ui_undefined_999999))
        }
    }

    override fun getItemCount(): Int = data.size

    override fun b(): Int = R.layout.item_vip_instruction

}
