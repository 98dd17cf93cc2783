/*
 * Draws a seven-bar chart with each bar's height scaled from its value, its label below and its
 * value above. setData replaces the entries and redraws. onLayout places the bars on a fixed
 * horizontal grid at zero height, and onDraw then raises each bar's top from the shared bottom
 * line. Nothing is drawn unless exactly seven entries are set, and every value string must parse
 * as an Int.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.cyvilor.taoke.R

class InvitedMemberGraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val itemCount = 7
  private val barWidth = io.github.evnevan.android.ext.a_2.a(10)
  private val barRects: ArrayList<Rect> = ArrayList(itemCount)
  private val entries = ArrayList<Pair<String, String>>(itemCount)

  private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)

  private val bottomMargin = io.github.evnevan.android.ext.a_2.a(30)
  private val topMargin = io.github.evnevan.android.ext.a_2.a(30)

  private val textBounds = Rect()
  private val defaultTextColor = ContextCompat.getColor(context, R.color.ui_undefined_999999)
  private val highlightColor = Color.parseColor("#F43363")

  init {
    textPaint.apply {
      color = ContextCompat.getColor(context, R.color.ui_undefined_999999)
      textSize = io.github.evnevan.android.ext.a_2.b(12).toFloat()
    }

    repeat(itemCount) {
      barRects += Rect()
    }

    barPaint.shader = LinearGradient(
        0f, 0f, barWidth.toFloat(), io.github.evnevan.android.ext.a_2.a(160).toFloat(),
        Color.parseColor("#FB62A3"), Color.parseColor("#FF615F"), Shader.TileMode.CLAMP
    )
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    if (entries.size != itemCount) {
      return
    }

    // The value of the entry that PageNumberComparator ranks highest sets the scale; a maximum of
    // 0 gives a rate of 0, so every bar stays flat.
    val itemMax = entries.maxWith(PageNumberComparator)?.second?.toInt() ?: 0

    // Example: 200 px between the margins and a maximum of 50 give 4 px per unit, so a value of 10
    // draws a bar 40 px tall.
    val heightRate = if (itemMax != 0) {
      (height - topMargin - bottomMargin) * 1f / itemMax
    } else 0f

    for (i in 0 until itemCount) {
      val rect = barRects[i]
      val itemValue = entries[i].second.toInt()

      // Bottom was fixed in onLayout, so only top moves here.
      rect.top = (rect.bottom - (itemValue * heightRate)).toInt()
      canvas.drawRect(rect, barPaint)


      val text = entries[i].first

      // 画文字
      /******** 文本与柱子中心点对其  */
      textPaint.getTextBounds(text, 0, text.length, textBounds)
      val length = textBounds.width() / 2
      val center = rect.centerX()
      val textPadding = io.github.evnevan.android.ext.a_2.a(4)

      textPaint.color = defaultTextColor
      // The label is centred on the bar and placed one text height plus padding below its bottom
      // edge.
      canvas.drawText(
          text, (rect.centerX() - textBounds.width() / 2).toFloat(),
          rect.bottom + textBounds.height().toFloat() + textPadding, textPaint
      )

      /********  画数值 */
      textPaint.color = if (itemValue > 0) highlightColor else defaultTextColor
      val valueString = itemValue.toString()
      textPaint.getTextBounds(valueString, 0, valueString.length, textBounds)
      val rectCenterX = rect.centerX()
      canvas.drawText(
          valueString, (rectCenterX - textBounds.width() / 2).toFloat(),
          (rect.top - textBounds.height()).toFloat() + textPadding, textPaint
      )
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    // Six gaps of a_2.a(36) plus seven bars are centred, with half the leftover width as the start
    // offset.
    val startPadding = (width - io.github.evnevan.android.ext.a_2.a(36) * 6 - barWidth * 7) / 2

    for (index in 0 until itemCount) {
      barRects[index].left = startPadding + barWidth * index + io.github.evnevan.android.ext.a_2.a(
        36
      ) * index
      barRects[index].right = barRects[index].left + barWidth
      barRects[index].bottom = height - bottomMargin
      // Top equals bottom here, leaving zero height until onDraw scales it.
      barRects[index].top = barRects[index].bottom
    }
  }

  fun setData(data: List<Pair<String, String>>) {
    entries.clear()
    entries.addAll(data)
    invalidate()
  }
}
