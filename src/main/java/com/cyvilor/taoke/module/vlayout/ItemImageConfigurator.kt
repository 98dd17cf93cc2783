/*
 * Used as an image-options block for one list item. It fixes the image at 143dp square,
 * center-crops into that size and rounds only the top-left and top-right corners, by 10dp each.
 */
package com.cyvilor.taoke.module.vlayout

import com.cyvilor.taoke.utilities.StatusBarUtils
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.pineapple.ImageOptions

/**
 * 143dp 见方、居中裁剪并带圆角的商品图
 */
internal class ItemImageConfigurator constructor(
    private val holder: BindingViewHolder
) : Function1<ImageOptions, Unit> {
    override fun invoke(config: ImageOptions) {
        configure(config)
    }

    private fun configure(config: ImageOptions) {
        with(config) {
            // Width and height use the same 143dp conversion, which keeps the crop square.
            setImageWidth(StatusBarUtils.dp2px(holder.itemView.context.applicationContext, 143f))
            setImageHeight(StatusBarUtils.dp2px(holder.itemView.context.applicationContext, 143f))
            setScaleType(ImageOptions.ScaleType.CENTER_CROP)
            setTopLeftRadius(dpToPx(10).toFloat())
            setTopRightRadius(dpToPx(10).toFloat())
        }
    }
}
