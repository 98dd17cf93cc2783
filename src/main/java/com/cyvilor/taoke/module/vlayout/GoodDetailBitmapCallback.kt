/*
 * Takes a possibly null Bitmap for an AliGoodDetail, and invoke forwards it to applyBitmap. A null
 * bitmap is ignored. Any other bitmap becomes a BitmapDrawable built from owner.context.resources,
 * which is passed with detail.title to setDrawableText on titleView.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import com.cyvilor.taoke.data.entity.good.AliGoodDetail
import com.cyvilor.taoke.utilities.setDrawableText
import io.github.evnevan.android.adapter.p

/**
 * 用于处理图片回调
 *
 */
internal class GoodDetailBitmapCallback internal constructor(
    private val titleView: TextView,
    private val detail: AliGoodDetail,
    private val owner: AliGoodDescriptionAdapter,
    private val holder: p
) : (Bitmap?) -> Unit {

    override fun invoke(p1: Bitmap?) {
        applyBitmap(p1)
    }

    fun applyBitmap(p1: Bitmap?) {
        if (p1 != null) {
            val drawable = BitmapDrawable(owner.context.resources, p1)
            setDrawableText(titleView, drawable, detail.title)
        }
    }
}
