/*
 * Stacks two text labels vertically and styles each from XML attributes read by raw index rather
 * than by generated styleable constants. Indexes 0–3 give the first label's gravity, text, color
 * and size. Indexes 4–7 give the same for the second label, and index 8 gives the second label's
 * top margin. These indexes only line up if the styleable declares its attributes in that order.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R
import io.github.evnevan.android.ext.dp

/**
 * describe: 两层文案显示 通用组件
 */
class UITwoVerticalLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    var firstTextView: TextView
    var secondTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_layout_two_vertical_label, this, true)

        orientation = LinearLayout.VERTICAL

        firstTextView = findViewById(R.id.firstTextView)
        secondTextView = findViewById(R.id.secondTextView)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UITwoVerticalLabelView, defStyleAttr, 0)
        typedArray.run {
            // The 14dp default is converted to pixels and applied with COMPLEX_UNIT_PX so it isn't
            // scaled again; at density 2.0 an unset size gives 28px.
            val firstTextViewTextSize = getDimensionPixelSize(3, 14.dp.toInt())
            firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, firstTextViewTextSize.toFloat())

            val firstTextViewTextColor = getColor(2, ContextCompat.getColor(context,
                R.color.ui_undefined_333333))
            firstTextView.setTextColor(firstTextViewTextColor)

            val firstTextViewText = getString(1)
            firstTextView.text = firstTextViewText

            // 0 means start, 1 end and 2 center, each vertically centered except 2; a missing
            // attribute counts as 0, and any other value keeps the layout's gravity.
            when(getInt(0, 0)) {
                0 -> {
                    firstTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                1 -> {
                    firstTextView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
                2 -> {
                    firstTextView.gravity = Gravity.CENTER
                }
            }

            val secondTextViewTextSize = getDimensionPixelSize(7, 14.dp.toInt())
            secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondTextViewTextSize.toFloat())

            val secondTextViewTextColor = getColor(6, ContextCompat.getColor(context, R.color.ui_undefined_333333))
            secondTextView.setTextColor(secondTextViewTextColor)

            val secondTextViewText = getString(5)
            secondTextView.text = secondTextViewText

            when(getInt(4, 0)) {
                0 -> {
                    secondTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                1 -> {
                    secondTextView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
                2 -> {
                    secondTextView.gravity = Gravity.CENTER
                }
            }

            (secondTextView.layoutParams as LinearLayout.LayoutParams).topMargin =
                    getDimensionPixelSize(8, 0)

            // Recycled only after the top margin of the second label has been read.
            recycle()
        }

        // isInEditMode is true only in the layout editor preview, where placeholder text replaces
        // anything set from XML.
        if(isInEditMode) {
            firstTextView.text = "测试一下"
            secondTextView.text = "测试一下"
        }
    }
}
