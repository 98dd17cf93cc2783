/*
 * Binds each section to a grid cell showing its image, its title and a KingKongItemClickListener.
 * The image is loaded through l using RequestConfigurator. Cell width is fixed when the holder is
 * created, not on bind. items is public so the click listener can read the tapped section from
 * this adapter.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.ViewGroup
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.getScreenWidth
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class KingKongHorRecyclerAdapter(val items: ObservableList<Section>) : g_2(531) {

    init {
        items.addOnListChangedCallback(d_2(this))
    }

    override fun b(holder: p, position: Int) {
        val imageView = holder.a(R.id.imageView) as MiddlewareView

        l.b.a().a(imageView, items[position].img, RequestConfigurator)

        holder.a(R.id.tvTitle, items[position].title)

        // The listener keeps the bound position, not the section, and looks the section up in
        // items when tapped.
        holder.itemView.setOnClickListener(KingKongItemClickListener(this, position))
    }

    override fun getItemCount(): Int = items.size

    // Five items fit across the screen width minus the side paddings.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
        val holder = super.onCreateViewHolder(parent, viewType)
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams
        // Example: if the screen is 1080 wide and a_2.a(12) returns 36, the width is (1080 - 72) /
        // 5 = 201, with integer division dropping the remainder.
        layoutParams.width = (getScreenWidth() - a_2.a(12).times(2)) / 5
        itemView.layoutParams = layoutParams
        return holder
    }

    override fun b(): Int = R.layout.item_king_kong_single

}
