/*
 * Feeds one MaterialItem's pictures into a RecyclerGridView, with one cell per entry in pics. Each
 * cell is inflated from item_recyclerview_grid using the owning CommunityListAdapter's context,
 * then loaded from the picture's url with CenterFitOptions. CommunityListAdapter builds a fresh
 * instance on every bind.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.community.MaterialItem

import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l
import io.github.evnevan.recyclergridview.RecyclerGridView

class ImageGridAdapter(private val owner: CommunityListAdapter, private val item: MaterialItem) : RecyclerGridView.a_2() {
  override fun getItemCount(): Int {
    return item.pics.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val image = item.pics[position]
    val middleView = holder.itemView.findViewById<MiddlewareView>(R.id.middleGrid)
    l.b.a().a(middleView, image.url) { CenterFitOptions() }
  }

  override fun a(viewParent: ViewGroup, viewType: Int): View {
    // attachToRoot is false, so the parent only supplies layout params and the grid attaches the
    // view itself.
    return LayoutInflater.from(owner.context)
            .inflate(R.layout.item_recyclerview_grid, viewParent, false)
  }
}
