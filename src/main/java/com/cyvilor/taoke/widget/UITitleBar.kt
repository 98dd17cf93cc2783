/*
 * Builds a title bar by inflating a fixed layout into itself, then wiring a back button, a bold
 * title and a right-side slot that shows either an image or a text. XML attributes are read once
 * in init. The public setters afterwards look the child views up by id on each call and change
 * them directly, so they can be called in any order after construction.
 */
package com.cyvilor.taoke.widget

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.triumen.libui.R

class UITitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_layout_title_bar, this, true)
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        val titleView = findViewById<TextView>(R.id.title)
        val ivRightImage = findViewById<ImageView>(R.id.ivRightImage)
        val tvRightText = findViewById<TextView>(R.id.tvRightText)

        // Back button closes the hosting activity
        ivBack.setOnClickListener {
            // The back tap does nothing unless the context itself is an Activity; a wrapper
            // context around an activity fails this check.
            if (context is Activity) {
                context.onBackPressed()
            }
        }

        titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UITitleBar)
        typedArray.run {
            // Only attributes actually set in XML are visited (indexCount/getIndex), so absent
            // ones leave the inflated layout's defaults untouched.
            for (index in 0 until indexCount) {
                val currentIndex = getIndex(index)
                when {
                    currentIndex == R.styleable.UITitleBar_ui_title -> {
                        titleView.text = getString(currentIndex)
                    }
                    // Image and text on the right exclude each other here; if both attributes are
                    // given, whichever is handled later in the loop decides what stays visible.
                    currentIndex == R.styleable.UITitleBar_ui_rightSrc -> {
                        ivRightImage.setImageDrawable(getDrawable(currentIndex))
                        ivRightImage.visibility = View.VISIBLE
                        tvRightText.visibility = View.GONE
                    }
                    currentIndex == R.styleable.UITitleBar_ui_rightText -> {
                        tvRightText.visibility = View.VISIBLE
                        ivRightImage.visibility = View.GONE

                        tvRightText.text = getString(currentIndex)
                    }
                    // Supplying a back drawable is what makes the back button visible and
                    // clickable.
                    currentIndex == R.styleable.UITitleBar_ui_backSrc -> {
                        ivBack.visibility = View.VISIBLE
                        ivBack.isClickable = true
                        ivBack.setImageDrawable(getDrawable(currentIndex))
                    }
                }
            }

            // Recycling must come after every read above, since the TypedArray can't be used once
            // returned.
            recycle()
        }
    }

    fun setReghtTextClickListener(clickListener: View.OnClickListener) {
        val tvRightText = findViewById<TextView>(R.id.tvRightText)
        tvRightText.setOnClickListener(clickListener)
    }

    /**
     * Unlike the XML path, this shows the text without hiding ivRightImage.
     */
    fun setRightText(str: String) {
        val tvRightText = findViewById<TextView>(R.id.tvRightText)
        tvRightText.visibility = View.VISIBLE
        tvRightText.text = str
    }

    fun setRightTextClickAble(clickAble: Boolean) {
        val tvRightText = findViewById<TextView>(R.id.tvRightText)
        tvRightText.isClickable = clickAble
    }

    /**
     * Takes a color resource id resolved through ContextCompat, whereas setTitleColor expects an
     * already resolved color int.
     */
    fun setRightTextColor(@ColorRes color: Int) {
        val tvRightText = findViewById<TextView>(R.id.tvRightText)
        tvRightText.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * The listener goes on flRightContainer, so it covers whichever right child is showing.
     */
    fun setRightClickListener(listener: View.OnClickListener) {
        val view = findViewById<View>(R.id.flRightContainer)
        view.setOnClickListener(listener)
    }

    fun setTitle(title: String?) {
        (findViewById<View>(R.id.title) as TextView).text = title
    }

    fun setTitleColor(@ColorInt colorInt: Int) {
        findViewById<TextView>(R.id.title).setTextColor(colorInt)
    }
}
