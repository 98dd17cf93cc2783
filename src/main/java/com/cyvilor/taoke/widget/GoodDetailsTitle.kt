/*
 * Inflates a title bar layout into this ConstraintLayout, wires its two back icons to the hosting
 * Activity's back action, and exposes three of its text views through read-only getters. Every
 * view is looked up once in init, so the inflated layout must contain each id used there.
 */
package com.cyvilor.taoke.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.cyvilor.taoke.R

class GoodDetailsTitle(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  private val groups: Group
  private val goodText: TextView
  private val recommendText: TextView
  private val detailText: TextView

  /**
   * The getters return the views found in init, letting callers set text without knowing the
   * layout ids.
   */
  val tvDetail: TextView get() = detailText
  val tvGood: TextView get() = goodText
  val tvRecommend: TextView get() = recommendText

  init {
    val inflater = LayoutInflater.from(context)
    inflater.inflate(R.layout.ui_good_detail_title, this, true)

    findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
      // When the context is not an Activity, a tap on either back icon does nothing.
      if (context is Activity) {
        context.onBackPressed()
      }
    }
    findViewById<AppCompatImageView>(R.id.ivTransBack).setOnClickListener {
      if (context is Activity) {
        context.onBackPressed()
      }
    }

    groups = findViewById(R.id.groups)
    goodText = findViewById(R.id.tvGood)
    recommendText = findViewById(R.id.tvRecommend)
    detailText = findViewById(R.id.tvDetail)
  }

  companion object
}
