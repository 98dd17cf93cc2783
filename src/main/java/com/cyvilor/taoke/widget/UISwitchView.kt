/*
 * Holds its state in isChecked: a click flips it through setSwitchState, which redraws, and then
 * tells the listener; onDraw reads it to pick the track colour and the knob's side. Its default
 * size is 40 by 24 dp, used where the parent leaves the size free.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch: a rounded track with a round knob on its left (off) or right (on). A tap turns it
 * over and tells the listener the new state.
 */
class UISwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    interface OnStateChangedListener {
        fun onStateChanged(view: UISwitchView, checked: Boolean)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnStateChangedListener? = null

    var isChecked = false
        private set

    init {
        setOnClickListener {
            // The state changes before the listener is called, so the listener reads the new
            // value.
            setSwitchState(!isChecked)
            listener?.onStateChanged(this, isChecked)
        }
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener) {
        this.listener = listener
    }

    /** Shows [checked] without telling the listener. */
    fun setSwitchState(checked: Boolean) {
        isChecked = checked
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((40 * density).toInt(), widthMeasureSpec),
            resolveSize((24 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        paint.color = if (isChecked) Color.parseColor("#FF2525") else Color.parseColor("#DDDDDD")
        canvas.drawRoundRect(RectF(0f, 0f, w, h), h / 2, h / 2, paint)
        paint.color = Color.WHITE
        // Leaves a margin of h/12 round the knob: a height of 72 gives a radius of 30.
        val r = h / 2 - h / 12
        // The knob's centre sits h/2 from one end, so it is concentric with the track's rounded
        // end.
        canvas.drawCircle(if (isChecked) w - h / 2 else h / 2, h / 2, r, paint)
    }
}
