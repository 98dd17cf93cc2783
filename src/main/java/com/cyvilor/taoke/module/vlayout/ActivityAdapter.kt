/*
 * Shows a list of Section items as a two-column grid. onCreateLayoutHelper builds the grid and
 * picks its background colour from the first item. b fills one cell: its colour, the image shape,
 * margins that depend on its row and column, the image for item.img, and a click that opens the
 * section. The init block links the observable list to this adapter, and getItemCount reads the
 * same list, so all of these calls see one shared source.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Color
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.pineapple.MiddlewareView

class ActivityAdapter(
    private val items: androidx.databinding.ObservableList<Section>
        ) : io.github.evnevan.android.adapter.g_2(516) {

    init {
        // Registers a list-change callback built from this adapter on items, so changes to the
        // list reach it.
        items.addOnListChangedCallback(io.github.evnevan.android.b.d_2(this))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // The item count passed here is the list size at the moment this is called.
        return GridLayoutHelper(2, items.size).apply {
            this.setAutoExpand(false)
            setBgColor(Color.parseColor("#F5F5F7"))
            // Without a non-empty first bg_color, the default #F5F5F7 set above stays; a value
            // that fails to parse also falls back to it.
            if (!items.isNullOrEmpty() && !TextUtils.isEmpty(items[0].bg_color)) {
                val colorStr = try {
                    Color.parseColor("#" + items[0].bg_color)
                } catch (e: Exception) {
                    Color.parseColor("#F5F5F7")
                }
                setBgColor(colorStr)
            }
        }
    }

    override fun b(holder: io.github.evnevan.android.adapter.p, i: Int) {
        val item = items[i]

        val frameLayout = holder.a<ConstraintLayout>(R.id.frameLayout)
        if (TextUtils.isEmpty(item.bg_color)) {
            frameLayout.setBackgroundColor(Color.parseColor("#F5F5F7"))
        } else {
            // Here bg_color has "#" put in front with no try/catch, unlike in
            // onCreateLayoutHelper.
            frameLayout.setBackgroundColor(Color.parseColor("#" + item.bg_color))
        }

        val simpleDraweeView = holder.a<MiddlewareView>(R.id.imageView)
        val params = simpleDraweeView.layoutParams as ConstraintLayout.LayoutParams
        // For example, an image of 750 by 300 gives the ratio "750:300".
        val ratioStr = "${item.img_info.width}:${item.img_info.height}"
        params.dimensionRatio = ratioStr
        val topMargin = if (i == 0 || i == 1) {
            io.github.evnevan.android.ext.a_2.a(8)
        } else {
            io.github.evnevan.android.ext.a_2.a(2)
        }

        // The last two positions get the larger bottom value; with 5 items, positions 3 and 4 both
        // do.
        val bottomMargin = if (i == itemCount - 1 || i == itemCount - 2) {
            io.github.evnevan.android.ext.a_2.a(8)
        } else {
            io.github.evnevan.android.ext.a_2.a(2)
        }

        params.topMargin = topMargin
        params.bottomMargin = bottomMargin
        // Even positions are in the left column and get the wide left margin; odd positions mirror
        // this on the right.
        if (i % 2 == 0) {
            params.leftMargin = io.github.evnevan.android.ext.a_2.a(12)
            params.rightMargin = io.github.evnevan.android.ext.a_2.a(2)
        } else {
            params.leftMargin = io.github.evnevan.android.ext.a_2.a(2)
            params.rightMargin = io.github.evnevan.android.ext.a_2.a(12)
        }

        simpleDraweeView.layoutParams = params
        io.github.evnevan.pineapple.l.b.a()
            .a(simpleDraweeView, item.img) {
            }

        holder.itemView.setOnClickListener {
            ActivityNavigator.openSectionJump(item)
        }

    }

    override fun b(): Int = R.layout.item_activity_layout

    override fun getItemCount(): Int = items.size

}
