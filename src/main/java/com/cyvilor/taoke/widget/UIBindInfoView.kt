/*
 * A labeled input row made of a left TextView and an EditText, set up from XML attributes and
 * reporting edits through an optional listener. The three-argument constructor inflates the layout
 * and attaches a ContentChangeWatcher built on this view to the input. Only then does it apply
 * each attribute given in XML, so text set from XML already reaches that watcher. setText replaces
 * only non-empty text that differs from the current text, then calls the listener itself. The view
 * getters look their views up by id on every read.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.triumen.libui.R

class UIBindInfoView : ConstraintLayout {
    private var listener: OnContentChangedListener? = null

    var onContentedListener: OnContentChangedListener?
        get() = listener
        set(listener) {
            this.listener = listener
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.ui_layout_bind_info_view, this, true)

        val tvLeftText = findViewById<TextView>(R.id.tvLeftText)

        val etInput = findViewById<EditText>(R.id.etInput)
        etInput.addTextChangedListener(ContentChangeWatcher(this))
        if (attrs != null) {
            // Only attributes present in the XML appear among these indices, so absent ones keep
            // the layout's defaults; colors fall back to black.
            val typedArray = context.resources.obtainAttributes(attrs, R.styleable.UIBindInfoView)
            val count = typedArray.indexCount

            for (i in 0 until count) {
                val index = typedArray.getIndex(i)
                if (index == R.styleable.UIBindInfoView_ui_bind_input_hint) {
                    etInput.hint = typedArray.getString(index)
                } else if (index == R.styleable.UIBindInfoView_ui_bind_left_text) {
                    tvLeftText.text = typedArray.getString(index)
                } else if (index == R.styleable.UIBindInfoView_ui_bind_left_text_color) {
                    tvLeftText.setTextColor(typedArray.getColor(index, Color.BLACK))
                } else if (index == R.styleable.UIBindInfoView_ui_bind_right_text_color) {
                    etInput.setTextColor(typedArray.getColor(index, Color.BLACK))
                } else if (index == R.styleable.UIBindInfoView_ui_bind_right_text) {
                    etInput.setText(typedArray.getString(index))
                }else if(index == R.styleable.UIBindInfoView_ui_bind_able_edit){
                    // Defaults to true. A non-editable input still stays clickable.
                    setEditable(typedArray.getBoolean(index,true))
                }
            }

            typedArray.recycle()
        }
    }

    /**
     * Turning editing off makes the input unfocusable, so it cannot take typing. In both cases the
     * cursor is hidden and text selection is off.
     */
    fun setEditable(editable:Boolean){
        inputView.isClickable = true
        inputView.isFocusable = editable
        inputView.isCursorVisible = false
        inputView.setTextIsSelectable(false)
    }

    /**
     * Trims whitespace, so input made only of spaces yields an empty string.
     */
    fun getInputText(): String {
        val inputContent = inputView.text.toString().trim()
        return if (TextUtils.isEmpty(inputContent)) "" else inputContent
    }

    val leftTextView: TextView
        get() = findViewById(R.id.tvLeftText)

    val inputView: EditText
        get() = findViewById(R.id.etInput)

    val dividingLine: View
        get() = findViewById(R.id.dividingLine)

    /**
     * Unlike getInputText, this returns the raw text without trimming.
     */
    val rightText: String
        get() = inputView.text.toString()

    /**
     * Empty content is ignored, so this cannot clear the field. Content equal to the current text
     * returns early without notifying the listener.
     */
    fun setText(content: String) {
        val etInput = findViewById<EditText>(R.id.etInput)
        if(content.isNotEmpty()){
            if(content == etInput.text.toString()){
                return
            }
            etInput.setText(content)
            if(null != listener){
                listener?.onContentChanged()
            }
        }
    }
    interface OnContentChangedListener {
        fun onContentChanged()
    }

}
