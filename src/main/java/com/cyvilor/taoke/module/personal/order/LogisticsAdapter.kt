/*
 * RecyclerView adapter for logistics traces held in a b_2 collection. The first row uses a header
 * layout, the last row a footer layout and the rows between them a content layout, and each row is
 * bound with acceptStation and acceptTime. A tvMore click on the header swaps items between the
 * full list and a first-and-last pair, keeping the full list in collapsedItems. setStatus only
 * stores a number that is read when the header binds, so it takes effect only if it is set before
 * that bind.
 */
package com.cyvilor.taoke.module.personal.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.user.LogisticsTraceItem

import io.github.evnevan.android.adapter.p

class LogisticsAdapter(val items: io.github.evnevan.android.a.b_2<LogisticsTraceItem>) : RecyclerView.Adapter<p>() {

    /**
     * Read only when the header row binds; any value other than 3, including the default 0, gives
     * the ui_ic_logistics_first icon.
     */
    private var status = 0

    /**
     * True while items holds only the first and last traces and collapsedItems holds the full
     * list.
     */
    private var expanded = false
    /**
     * Filled on the click that shortens items and used to restore the full list on the next click;
     * it is cleared before each refill.
     */
    private val collapsedItems = mutableListOf<LogisticsTraceItem>()

    /**
     * Runs once per adapter and passes items a d_2 built from this adapter.
     */
    init {
        items.b(io.github.evnevan.android.b.d_2(this))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position 0 is tested first, so a one-item list shows only a header and a two-item list shows
     * a header and a footer; e.g. five items give types 0, 2, 2, 2, 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                0
            }
            items.size - 1 -> {
                1
            }
            else -> {
                2
            }
        }
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
        return when (viewType) {
            0 -> {
                p(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_logistics_header,
                        parent,
                        false
                    )
                ).apply {
                    // switches between the full trace list and only its first and last entries
                    a<View>(R.id.tvMore).setOnClickListener {
                        // Toggles only when the list is already shortened or holds more than two
                        // traces, so one or two traces ignore the click; e.g. five traces become
                        // two on the first click and five again on the second.
                        if (expanded || items.size > 2) {
                            expanded = !expanded
                            when {
                                expanded -> {
                                    collapsedItems.clear()
                                    collapsedItems.addAll(items)
                                    // first() and last() cannot fail here, because this branch
                                    // runs only when items had more than two entries.
                                    items.a(listOf(collapsedItems.first(), collapsedItems.last()))
                                }
                                else -> {
                                    // Passes a copy, so the next clear() on collapsedItems cannot
                                    // change the list that items was given.
                                    items.a(collapsedItems.toList())
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                p(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_logistics_footer,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                p(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_logistics_content,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // getItemViewType returns only 0, 1 or 2.
                throw IllegalArgumentException("$viewType is illegal.")
            }
        }
    }

    override fun onBindViewHolder(holder: p, position: Int) {
        val item = items[position]
        val viewType = getItemViewType(position)

        when (viewType) {
            0 -> {
                val ivDeliveryIcon = holder.a<ImageView>(R.id.ivDeliveryIcon)

                // Status 3 selects the ui_ic_logistics_signed icon.
                if (status == 3) {
                    ivDeliveryIcon.setImageResource(R.mipmap.ui_ic_logistics_signed)
                } else {
                    ivDeliveryIcon.setImageResource(R.mipmap.ui_ic_logistics_first)
                }

                holder.a(R.id.tvLogisticsAddress, item.acceptStation)
                holder.a(R.id.tvLogisticsDate, item.acceptTime)
            }
            // Footer and content rows bind the same two fields; they differ only in the layout
            // chosen in onCreateViewHolder.
            1 -> {
                holder.a(R.id.tvLogisticsAddress, item.acceptStation)
                holder.a(R.id.tvLogisticsDate, item.acceptTime)
            }
            2 -> {
                holder.a(R.id.tvLogisticsAddress, item.acceptStation)
                holder.a(R.id.tvLogisticsDate, item.acceptTime)
            }
            else -> {
                throw IllegalArgumentException("$viewType is illegal.")
            }
        }
    }
}
