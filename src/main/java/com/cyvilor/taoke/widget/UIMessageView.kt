/*
 * Shows an icon, a title and a content text inflated from a layout. They are filled from XML
 * attributes at construction and can be changed afterwards through the two text setters, which
 * look the text views up by id on each call.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.triumen.libui.R

class UIMessageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    LayoutInflater.from(context).inflate(R.layout.ui_layout_message, this, true)
    val tvTitle = findViewById<TextView>(R.id.tvTitle)
    val tvContent = findViewById<TextView>(R.id.tvContent)
    val icon = findViewById<AppCompatImageView>(R.id.icon)
    val typeArray = context.obtainStyledAttributes(attrs, R.styleable.UIMessageView)
    val indexCount = typeArray.indexCount
    for (i in 0 until indexCount) {
      val index = typeArray.getIndex(i)
      when (index) {
        // Calling the setters here relies on the inflate above having run; a missing string
        // attribute becomes an empty text instead of null.
        R.styleable.UIMessageView_ui_message_title -> setTitleText(typeArray.getString(index) ?: "")
        R.styleable.UIMessageView_ui_message_content -> setContentText(typeArray.getString(index) ?: "")
        R.styleable.UIMessageView_ui_message_left_icon -> {
          icon.setImageDrawable(typeArray.getDrawable(index))
        }
        else -> {
        }
      }
    }

    // The typed array is released here and must not be read after this call.
    typeArray.recycle()
  }

  fun setTitleText(str: String) {
    findViewById<TextView>(R.id.tvTitle).text = str
  }

  fun setContentText(str: String) {
    findViewById<TextView>(R.id.tvContent).text = str
  }
}
