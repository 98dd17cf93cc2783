/*
 * Binds an observable list of beginner guide items to rows of a vlayout linear section, one row
 * per item. The constructor registers d_2(this) on the list. Each bind loads the item image into
 * the row's MiddlewareView and sets the title. It also attaches BeginnerGuideItemClickListener to
 * the whole row and BeginnerGuideShareClickListener to the share icon. fragmentManager is internal
 * because the share listener reads it from this adapter to show its dialog.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.fragment.app.FragmentManager
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.community.BeginnerGuideItem
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class BeginnerGuideAdapter(
    internal val fragmentManager: FragmentManager,
    private val data: ObservableList<BeginnerGuideItem>
) : g_2() {

    init {
        data.addOnListChangedCallback(d_2(this))
    }

    override fun b(holder: p, position: Int) {
        val item = data[position]
        val imageView = holder.a(R.id.imageView) as MiddlewareView

        l.b.a().a(
            imageView,
            item.img,
            CardStyleConfigurer.instance
        )
        holder.a(R.id.tvTitle, item.title)
        holder.itemView.setOnClickListener(
            BeginnerGuideItemClickListener(
                item
            )
        )
        // The row layout must contain ivShareImageView, because the lookup runs through the item
        // view on every bind.
        holder.itemView.findViewById<View>(R.id.ivShareImageView).setOnClickListener(
            BeginnerGuideShareClickListener(this, item)
        )
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return super.onCreateLayoutHelper().apply {
            // This cast relies on the base helper being a LinearLayoutHelper; any other helper
            // type throws ClassCastException here.
            this as LinearLayoutHelper

            this.paddingLeft = a_2.a(16)
            this.paddingRight = a_2.a(16)
            this.setBgColor(ContextCompat.getColor(c_2.a(), com.cyvilor.taoke.R.color.ui_undefined_F4F4F4))
        }
    }

    /**
     * The row count tracks the list size, so an empty list yields no rows.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun b(): Int = R.layout.item_beginner_guide

}
