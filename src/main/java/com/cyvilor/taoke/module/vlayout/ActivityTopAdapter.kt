package com.cyvilor.taoke.module.vlayout

import android.graphics.Color
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.pineapple.MiddlewareView

/**
 * One full-width activity picture above the activity grid (ActivityAdapter); a tap opens the
 * section's jump as the grid's tiles do. No row while the section or its picture is missing.
 */
class ActivityTopAdapter(private val section: ObservableField<Section>) : g_2(528) {

    init {
        section.addOnPropertyChangedCallback(AdapterChangeObserver(this))
    }

    override fun b(): Int = R.layout.item_activity_top

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper().apply { setBgColor(Color.parseColor("#F5F5F7")) }
    }

    override fun getItemCount(): Int = if (TextUtils.isEmpty(section.get()?.img)) 0 else 1

    override fun b(holder: p, position: Int) {
        val item = section.get() ?: return
        val imageView = holder.a<MiddlewareView>(R.id.imageView)
        val params = imageView.layoutParams as ConstraintLayout.LayoutParams
        // Ratio is width:height of the picture, e.g. "750:200".
        if (item.img_info != null && item.img_info.width > 0 && item.img_info.height > 0) {
            params.dimensionRatio = "${item.img_info.width}:${item.img_info.height}"
            imageView.layoutParams = params
        }
        io.github.evnevan.pineapple.l.b.a().a(imageView, item.img) {}
        holder.itemView.setOnClickListener {
            ActivityNavigator.openSectionJump(item)
        }
    }
}
