/*
 * Receives a loaded bitmap and puts it, as a drawable built with the host adapter's context
 * resources, beside the goods title on the given text view. A null bitmap leaves the title view
 * unchanged.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.setDrawableText
import io.github.evnevan.android.adapter.BindingViewHolder

class TitleBitmapCallback(private val titleView: TextView, private val goods: CommonGoodsList, private val host: VipRightListAdapter, private val layout: LinearLayout, private val holder: BindingViewHolder): (Bitmap?) -> Unit {

    override fun invoke(it: Bitmap?) {
        it?.let {
            val drawable = BitmapDrawable(host.getContext().resources, it)
            setDrawableText(titleView, drawable, goods.title)
        }
    }
}
