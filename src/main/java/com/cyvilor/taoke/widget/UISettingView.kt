/*
 * A single settings row with left text and an optional left icon, plus a right side chosen by the
 * ui_setting_mode attribute: text, a switch, nothing, or an icon with an image. The constructor
 * inflates ui_layout_setting_view and walks only the attributes actually set. Drawable, bottom
 * line, arrow and colours are applied inside that loop, while mode and texts are stored and
 * applied after it. Public setters look up their child view by id on every call and keep no
 * references.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.triumen.libui.R
import io.github.evnevan.android.ext.toPx
import io.github.evnevan.android.widget.TextViewPlus

class UISettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These are compared with the integer read from ui_setting_mode; for example 1 shows the
     * switch and hides the right text, icon layout and iv_right.
     */
    private val MODE_TEXT: Int = 0
    private val MODE_SWITCH: Int = 1
    private val MODE_NONE: Int = 2
    private val MODE_ICON: Int = 3

    private var mode: Int = MODE_TEXT
    private var leftText: String = ""
    private var rightText: String = ""
    /**
     * Assigned only when ui_setting_drawable_left is set, and read only in that branch.
     */
    private lateinit var drawableLeft: Drawable
    private var leftTextColor: Int = Color.parseColor("#333333")
    private var rightTextColor: Int = Color.parseColor("#777777")
    var imageMaxCount: Int = 3
    /**
     * When the attribute is absent no setter runs, so the line and arrow keep whatever the layout
     * defines.
     */
    private var bottomLineVisible = false
    private var arrowRightVisible = false

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_layout_setting_view, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UISettingView)

        typedArray.apply {
            var index = 0
            // indexCount and getIndex list only attributes present in XML or style, so fallbacks
            // passed to the getters below apply only when a present value cannot be resolved.
            while (index < typedArray.indexCount) {
                when (val currentIndex = typedArray.getIndex(index++)) {
                    R.styleable.UISettingView_ui_setting_mode -> {
                        mode = typedArray.getInteger(currentIndex, MODE_TEXT)
                    }
                    R.styleable.UISettingView_ui_setting_left_text -> {
                        leftText = typedArray.getString(currentIndex) ?: ""
                    }
                    R.styleable.UISettingView_ui_setting_right_text -> {
                        rightText = typedArray.getString(currentIndex) ?: ""
                    }
                    R.styleable.UISettingView_ui_setting_drawable_left -> {
                        // A missing or unresolvable drawable falls back to a solid ui_colorWhite
                        // ColorDrawable.
                        drawableLeft = typedArray.getDrawable(currentIndex)
                            ?: ColorDrawable(ContextCompat.getColor(context, R.color.ui_colorWhite))

                        setLeftDrawable(drawableLeft)
                    }
                    R.styleable.UISettingView_ui_setting_visibility_bottom_line -> {
                        bottomLineVisible = typedArray.getBoolean(currentIndex, true)
                        setLineVisible(bottomLineVisible)
                    }
                    R.styleable.UISettingView_ui_setting_visibility_arrow_right -> {
                        arrowRightVisible = typedArray.getBoolean(currentIndex, true)
                        setArrowRightVisible(arrowRightVisible)
                    }
                    R.styleable.UISettingView_ui_setting_left_text_color -> {
                        leftTextColor = typedArray.getColor(currentIndex, Color.parseColor("#333333"))
                        setLeftTextColor(leftTextColor)
                    }
                    R.styleable.UISettingView_ui_setting_right_text_color -> {
                        rightTextColor = typedArray.getColor(currentIndex, Color.parseColor("#777777"))
                        setRightTextColor(rightTextColor)
                    }
                    else -> {
                    }
                }
            }
        }

        typedArray.recycle()

        val leftTextView = findViewById<TextViewPlus>(R.id.tvLeftText)
        val rightTextView = findViewById<TextView>(R.id.tvRightText)

        val switchView = findViewById<UISwitchView>(R.id.svSwitchView)
        val ivIconLayout = findViewById<RelativeLayout>(R.id.circleIconLayout)
        val ivRight = findViewById<ImageView>(R.id.iv_right)

        // Left text is shown in every mode; right text is only shown in MODE_TEXT.
        leftTextView.text = leftText

        when (mode) {
            MODE_TEXT -> {
                rightTextView.text = rightText

                switchView.visibility = View.GONE
                rightTextView.visibility = View.VISIBLE

                ivIconLayout.visibility = View.GONE
                ivRight.visibility = View.GONE
            }
            MODE_SWITCH -> {
                switchView.visibility = View.VISIBLE
                rightTextView.visibility = View.GONE
                ivIconLayout.visibility = View.GONE
                ivRight.visibility = View.GONE
            }
            MODE_NONE -> {
                switchView.visibility = View.GONE
                rightTextView.visibility = View.GONE
                ivRight.visibility = View.GONE
                ivIconLayout.visibility = View.GONE
            }
            MODE_ICON -> {
                switchView.visibility = View.GONE
                rightTextView.visibility = View.GONE

                ivIconLayout.visibility = View.VISIBLE
                ivRight.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    private fun setLineVisible(visible: Boolean) {
        val lineView = findViewById<View>(R.id.line)

        if (visible) {
            lineView.visibility = View.VISIBLE
        } else {
            lineView.visibility = View.GONE
        }
    }

    fun getRightTextView(): TextView {
        return findViewById(R.id.tvRightText)
    }

    fun setLeftText(text: String) {
        val leftTextView = findViewById<TextViewPlus>(R.id.tvLeftText)
        leftTextView.text = text
    }

    fun setLeftTextColor(@ColorInt color: Int) {
        val leftTextView = findViewById<TextViewPlus>(R.id.tvLeftText)
        leftTextView.setTextColor(color)
    }

    fun setRightText(text: String) {
        val rightTextView = findViewById<TextView>(R.id.tvRightText)
        rightTextView.text = text
    }

    fun setRightTextColor(@ColorInt color: Int) {
        val rightTextView = findViewById<TextViewPlus>(R.id.tvRightText)
        rightTextView.setTextColor(color)
    }

    /**
     * The margin is converted with toPx and stored as the right margin of tvLeftText; reassigning
     * layoutParams makes the change take effect in the layout.
     */
    fun setRightTextMargin(margin: Int) {
        val leftTextView = findViewById<TextViewPlus>(R.id.tvLeftText)
        val layoutParams = leftTextView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.rightMargin = margin.toPx()
        leftTextView.layoutParams = layoutParams
    }

    fun setSwitch(state: Boolean) {
        val switchView = findViewById<UISwitchView>(R.id.svSwitchView)
        switchView.setSwitchState(state)
    }

    fun setSwitchListener(listener: UISwitchView.OnStateChangedListener) {
        val switchView = findViewById<UISwitchView>(R.id.svSwitchView)
        return switchView.setOnStateChangedListener(listener)
    }

    /**
     * Called from the constructor while attributes are read; it makes ivLeft visible, shows the
     * drawable and gives tvLeftText a start margin of startMargin via toPx.
     */
    fun setLeftDrawable(drawable: Drawable, startMargin: Int = 16, size: Int = 26) {
        val leftTextView = findViewById<TextViewPlus>(R.id.tvLeftText)
        val ivLeft = findViewById<ImageView>(R.id.ivLeft)

        ivLeft.visibility = View.VISIBLE
        ivLeft.setImageDrawable(drawable)

        val layoutParams = leftTextView.layoutParams as ConstraintLayout.LayoutParams
        // setMargins also zeroes the top, right and bottom margins.
        layoutParams.setMargins(startMargin.toPx(), 0, 0, 0)
    }

    fun setArrowRightVisible(visible: Boolean) {
        (findViewById<TextViewPlus>(R.id.tvRightText)).apply {
            if (visible) {
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to 14 via toPx first; the !! throws if the resource cannot be loaded.
                val rightArrowDrawable = ContextCompat.getDrawable(this@UISettingView.context, R.drawable.ui_ic_right_arrow)!!.apply {
                    setBounds(0, 0, 14.toPx(), 14.toPx())
                }

                this.setCompoundDrawables(null, null, rightArrowDrawable, null)
            } else {
                // Clears every compound drawable on tvRightText, including left, top and bottom
                // ones set elsewhere.
                this.setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
