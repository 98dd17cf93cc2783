package com.cyvilor.taoke.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A drawn on/off switch. A tap asks the listener for the opposite state; the listener applies it
 * (setSwitchState/setChecked/updateState/setState). With no listener the tap toggles the switch.
 */
class UISwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnStateChangedListener {
        fun onStateChanged(view: UISwitchView, checked: Boolean)
    }

    interface OnSwitchChangeListener {
        fun onSwitchChanged(view: UISwitchView?, checked: Boolean)
    }

    @set:JvmName("assignOnStateChangedListener")
    var onStateChangedListener: OnStateChangedListener? = null
    private var onSwitchChangeListener: OnSwitchChangeListener? = null

    var isChecked = false
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        isClickable = true
        setOnClickListener {
            val next = !isChecked
            when {
                onStateChangedListener != null -> onStateChangedListener!!.onStateChanged(this, next)
                onSwitchChangeListener != null -> onSwitchChangeListener!!.onSwitchChanged(this, next)
                else -> setSwitchState(next)
            }
        }
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener) {
        onStateChangedListener = listener
    }

    fun setOnStateChangedListener(listener: OnSwitchChangeListener) {
        onSwitchChangeListener = listener
    }

    fun setSwitchState(checked: Boolean) {
        if (isChecked != checked) {
            isChecked = checked
            invalidate()
        }
    }

    fun setChecked(checked: Boolean) = setSwitchState(checked)

    fun updateState(checked: Boolean) = setSwitchState(checked)

    fun setState(checked: Boolean) = setSwitchState(checked)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((40 * density).toInt(), widthMeasureSpec),
            resolveSize((22 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        paint.color = if (isChecked) Color.parseColor("#FFFF4C3B") else Color.parseColor("#FFDDDDDD")
        rect.set(0f, 0f, w, h)
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        val r = h / 2 - 2
        canvas.drawCircle(if (isChecked) w - h / 2 else h / 2, h / 2, r, paint)
    }
}
