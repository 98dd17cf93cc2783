package com.cyvilor.taoke.module.vlayout

import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Zone
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

/**
 * The title row of a home tag zone: its picture and title. A tap runs [HomeTagTitleAdapterRender1],
 * which opens the section list for zone "5".
 */
class HomeTagTitleAdapter(private val tagItem: Zone) : g_2() {

    override fun getItemCount(): Int = 1

    override fun b(): Int = R.layout.item_home_tag

    override fun b(holder: p, position: Int) {
        l.b.a().a(holder.a<MiddlewareView>(R.id.imageView), tagItem.img)
        holder.a(R.id.tvTitle, tagItem.title)
        holder.itemView.setOnClickListener(HomeTagTitleAdapterRender1().also { it.adapter = this })
    }

    companion object {
        @JvmStatic
        fun getTagItem(adapter: HomeTagTitleAdapter): Zone = adapter.tagItem
    }
}
