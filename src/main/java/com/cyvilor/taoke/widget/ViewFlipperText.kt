/*
 * Inflates a fixed text-flipper layout into this ConstraintLayout and reads no styling attributes.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvilor.taoke.R

/**
 * description: 文案ViewFlipper 视图
 */
class ViewFlipperText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * attrs has no default, so every generated constructor overload requires an AttributeSet.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.ui_layuot_flipper_text, this, true)
    }
}
