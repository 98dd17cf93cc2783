/*
 * Builds a title bar from an inflated layout that holds a back icon, a bold title, a right image,
 * a right text and a divider line. The constructor inflates the layout into this view and wires
 * the back icon to the hosting Activity's back handling. It then applies whichever XML attributes
 * are present. The public setters later look the same child views up by id and change one of them
 * at a time.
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

class UILineTitleBar @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    // Attaching the layout to this view must happen first, since every findViewById below and in
    // the setters searches the inflated children.
    LayoutInflater.from(context).inflate(R.layout.ui_layout_lin_title_bar, this, true)
    val backView = findViewById<ImageView>(R.id.ivBack)
    val title = findViewById<TextView>(R.id.title)
    val rightView = findViewById<ImageView>(R.id.ivRightImage)
    val rightText = findViewById<TextView>(R.id.tvRightText)
    backView.setOnClickListener {
      // Only a context that is itself an Activity triggers back handling; with a wrapped context
      // the click has no effect.
      if (context is Activity) {
        context.onBackPressed()
      }
    }
    title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

    val typeArray = context.obtainStyledAttributes(attrs, R.styleable.UILineTitleBar)
    val indexCount = typeArray.indexCount
    // Only attributes actually set in XML are visited. If both ui_line_rightSrc and
    // ui_line_rightText are given, whichever is handled last decides which right-side view stays
    // visible.
    for (i in 0 until indexCount) {
      val index = typeArray.getIndex(i)
      when {
        index == R.styleable.UILineTitleBar_ui_line_title -> title.text = typeArray.getString(index)
        index == R.styleable.UILineTitleBar_ui_line_rightSrc -> {
          rightView.setImageDrawable(typeArray.getDrawable(index))
          rightView.visibility = View.VISIBLE
          rightText.visibility = View.GONE
        }
        index == R.styleable.UILineTitleBar_ui_line_rightText -> {
          rightText.visibility = View.VISIBLE
          rightView.visibility = View.GONE
          rightText.text = typeArray.getString(index)
        }
        index == R.styleable.UILineTitleBar_ui_line_backSrc -> {
          backView.visibility = View.VISIBLE
          backView.isClickable = true
          backView.setImageDrawable(typeArray.getDrawable(index))
        }
        else -> {
        }
      }
    }
    typeArray.recycle()
  }

  fun setTitle(title: String) {
    findViewById<TextView>(R.id.title).text = title
  }

  fun setTitleColor(@ColorInt colorInt: Int) {
    findViewById<TextView>(R.id.title).setTextColor(colorInt)
  }

  fun setRightClickListener(listener: OnClickListener) {
    // The listener goes on the flRightContainer view, not on the right image or right text inside
    // it.
    findViewById<View>(R.id.flRightContainer).setOnClickListener(listener)
  }

  fun setRightText(str: String) {
    val rightText = findViewById<TextView>(R.id.tvRightText)
    // Makes the text visible but leaves the right image's visibility as it was.
    rightText.visibility = View.VISIBLE
    rightText.text = str
  }

  fun setLineColor(@ColorInt color: Int) {
    findViewById<View>(R.id.line).setBackgroundColor(color)
  }

  // Takes a color resource id and resolves it through the context, unlike setTitleColor and
  // setLineColor, which take a ready color value.
  fun setRightTextColor(@ColorRes color: Int) {
    findViewById<TextView>(R.id.tvRightText)
      .setTextColor(ContextCompat.getColor(context, color))
  }

  fun setRightTextClickAble(clickAble: Boolean) {
    val rightText = findViewById<TextView>(R.id.tvRightText)
    rightText.isClickable = clickAble
  }

  fun setReghtTextClickListener(clickListener: OnClickListener) {
    findViewById<TextView>(R.id.tvRightText).setOnClickListener(clickListener)
  }
}
