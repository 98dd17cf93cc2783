/*
 * Shows the whole home section list as a single vlayout row. The row holds a horizontal two-row
 * grid of sections and a line whose position follows the grid's scroll. Every kind of change on
 * the observed list calls notifyDataSetChanged, so the one row rebinds and its frame visibility
 * follows the current section count. The grid adapter receives the same observable list and
 * registers its own callback on it, so both adapters react to the same changes.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.ext.a_2

class HomeKingKongAdapter(private val context: Context, private val items: ObservableList<Section>) :
    g_2(513) {

    init {
        // Every kind of change triggers a full refresh, since this adapter exposes one row and has
        // no per-section positions to update.
        items.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Section>>() {
            override fun onChanged(sender: ObservableList<Section>?) {
                this@HomeKingKongAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) {
                this@HomeKingKongAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeInserted(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) {
                this@HomeKingKongAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<Section>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                this@HomeKingKongAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) {
                this@HomeKingKongAdapter.notifyDataSetChanged()
            }
        })
    }

    var selectedPosition = 0

    // A single row holds the whole section list, so the count is 1 while there is any section.
    override fun getItemCount(): Int {
        return if (items.isNullOrEmpty()) 0 else 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val helper = LinearLayoutHelper()
        helper.paddingLeft = a_2.a(12)
        helper.paddingRight = a_2.a(12)
        helper.paddingTop = a_2.a(8)
        helper.paddingBottom = a_2.a(12)
        helper.setBgColor(Color.parseColor("#F5F5F7"))
        return helper
    }

    /**
     * The grid is set up here rather than in binding, so each holder gets one adapter and one
     * scroll listener even after many rebinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
        val homeKingKongViewHolder = super.onCreateViewHolder(parent, viewType)
        val recyclerView = homeKingKongViewHolder.a(R.id.home_section_recycler_view) as RecyclerView
        val frameLayout = homeKingKongViewHolder.a(R.id.frameLayout) as FrameLayout
        val line: View = homeKingKongViewHolder.a(R.id.line)
        // Keeps the horizontal grid out of nested scrolling with the outer list.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = KingKongHorRecyclerAdapter(items)
        // Span count 2 with horizontal orientation fills each column with two sections before
        // moving right, so 10 sections make 5 columns.
        recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // center is half of the range, with a_2.a(10) added, minus the extent. For
                // example, a range of 1500 after the addition and an extent of 1000 give a center
                // of 250.
                val offsetH = recyclerView.computeHorizontalScrollOffset()
                val extend = recyclerView.computeHorizontalScrollExtent()
                val range = recyclerView.computeHorizontalScrollRange() + a_2.a(10)
                val center = (range - extend) / 2
                // The line moves from -center to +center as the offset goes from 0 to 2 * center.
                // In the example, offset 0 gives -250, offset 100 gives -150, and offset 500 or
                // more stays at 250.
                if (offsetH <= 0) {
                    // in left
                    line.translationX = (-center).toFloat()
                } else if (offsetH >= center * 2) {
                    line.translationX = center.toFloat()
                } else {
                    line.translationX = (-center).toFloat() + offsetH
                }
            }
        })
        return homeKingKongViewHolder
    }

    override fun b(holder: p, position: Int) {
        val frameLayout = holder.a(R.id.frameLayout) as FrameLayout

        // The frame is visible only with more than ten sections: 10 hides it, 11 shows it.
        if (items.size > 10) {
            frameLayout.visibility = View.VISIBLE
        } else {
            frameLayout.visibility = View.GONE
        }
    }

    override fun b(): Int = R.layout.item_home_kingkong

}
