/*
 * Shows at most one row holding two images, taken from the first and second sections of an
 * observed list. Each image gets its own corner configurator and a click listener that opens its
 * section. Sections past index 1 are ignored, and with a single section only the left image is
 * set. A SectionListChangeCallback registered in init ties list changes to this adapter.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class NewUserActiveAdapter(
    private val items: ObservableList<Section>
) : g_2(529) {

    override fun b(): Int {
        return R.layout.item_home_new_user_active
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Pads the row by a_2.a(12) on both sides and sets a light grey background behind it.
        return LinearLayoutHelper().apply {
            setPaddingLeft(a_2.a(12))
            setPaddingRight(a_2.a(12))
            setBgColor(Color.parseColor("#F5F5F7"))
        }
    }

    override fun b(holder: p, position: Int) {
        val ivLeft: MiddlewareView = holder.a(R.id.ivLeft) as MiddlewareView
        val ivRight: MiddlewareView = holder.a(R.id.ivRight) as MiddlewareView

        // The whole list is walked, but only indexes 0 and 1 bind anything; each bind creates new
        // click listeners.
        items.forEachIndexed { index, section ->
            when (index) {
                0 -> {
                    l.b.a().a(ivLeft, section.img, CornerRadiusConfigurator)
                    ivLeft.setOnClickListener(NewUserActiveSectionClick1(section))
                }
                1 -> {
                    l.b.a().a(ivRight, section.img, CornerRadiusConfigurator2)
                    ivRight.setOnClickListener(NewUserActiveSectionClick2(section))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives no row; any non-empty list gives exactly one, whatever its size.
        if (items.isNullOrEmpty()) {
            return 0
        }
        return 1
    }

    init {
        items.addOnListChangedCallback(SectionListChangeCallback(this))
    }

}
