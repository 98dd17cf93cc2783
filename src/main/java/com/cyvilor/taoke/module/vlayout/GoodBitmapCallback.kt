/*
 * Takes a possibly null Bitmap for one good. A null bitmap leaves titleView as it was. Any other
 * bitmap is wrapped in a BitmapDrawable using the adapter context's resources and passed, with the
 * good's title, to setDrawableText on titleView.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.setDrawableText

/**
 * 用于处理图片回调
 *
 */
internal class GoodBitmapCallback internal constructor(
    private val adapter: SelfGoodListAdapter,
    private val titleView: TextView,
    private val good: CommonGoodsList
) : (Bitmap?) -> Unit {

    override fun invoke(p1: Bitmap?) {
        applyBitmap(p1)
    }

    fun applyBitmap(p1: Bitmap?) {
        if (p1 != null) {
            val drawable = BitmapDrawable(adapter.context.resources, p1)
            setDrawableText(titleView, drawable, good.title)
        }
    }
}
