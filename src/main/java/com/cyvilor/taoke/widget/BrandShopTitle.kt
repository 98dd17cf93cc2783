/*
 * Title bar that inflates its layout into itself and keeps references to two back icons, a title
 * and a root. setTitleAlpha uses one value to cross-fade the icons and to fade the title in.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvilor.taoke.R

class BrandShopTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var ivBackWhite: AppCompatImageView
    lateinit var ivBackBlack: AppCompatImageView
    lateinit var tvTitle: TextView
    lateinit var titleRoot: ConstraintLayout

    init {
        with(LayoutInflater.from(context)) {
            // With attachToRoot true, the layout's children are added to this view and inflate
            // returns this view, so the lookups search its children.
            val view = inflate(R.layout.ui_brand_shop_title, this@BrandShopTitle, true)
            ivBackWhite = view.findViewById(R.id.ivBackWhite)
            ivBackBlack = view.findViewById(R.id.ivBackBlack)
            tvTitle = view.findViewById(R.id.tvTitle)
            titleRoot = view.findViewById(R.id.titleRoot)
        }
    }

    /**
     * Alpha 0 shows only the white back icon, and 1 shows the black icon and the title. At 0.3 the
     * white icon is 0.7 and the black icon and title are 0.3.
     */
    fun setTitleAlpha(alpha: Float) {
        ivBackWhite.alpha = 1 - alpha
        ivBackBlack.alpha = alpha
        tvTitle.alpha = alpha
    }

}
