/*
 * A search input with a delete button and a cancel label. The layout comes from inflateLayout(),
 * and the ui_cancel_visible attribute can hide the cancel label. Both setOnEditTextSearchListener
 * and setOnSubmitListener write the single searchListener field, so the one called last decides
 * what the keyboard's search key calls. The text watcher added by setOnEditTextSearchListener also
 * reports, on every edit, whether the field holds text.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.triumen.libui.R

open class UISearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * edInput and etInput resolve the same etInput view.
     */
    private val edInput: EditText by lazy { findViewById<EditText>(R.id.etInput) }
    val ibDelete: ImageButton by lazy { findViewById<ImageButton>(R.id.ibDelete) }
    val tvCancel: TextView by lazy { findViewById<TextView>(R.id.tvCancel) }
    val etInput: EditText by lazy { findViewById<EditText>(R.id.etInput) }
    var searchListener: ((Boolean) -> Unit)? = null

    init {
        // Runs from the constructor, so an override runs before the subclass's own fields are
        // initialised; it must inflate a layout with the same view ids.
        inflateLayout()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UISearchBar)
        // Defaults to true, so the cancel label is hidden only when the attribute is explicitly
        // false.
        val cancelVisible = typedArray.getBoolean(R.styleable.UISearchBar_ui_cancel_visible, true)
        typedArray.recycle()

        if (!cancelVisible) {
            tvCancel.visibility = View.GONE
        }

        // Only the IME search action with non-empty text reaches searchListener, and it always
        // passes false; an empty field leaves the keyboard open.
        edInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏键盘,发起搜索
                if (edInput.text.toString().isNotEmpty()) {
                    searchListener?.invoke(false)

                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    if (inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return@setOnEditorActionListener false
        }

        ibDelete.setOnClickListener {
            // setText fires any attached TextWatcher with empty text, so its callback gets false
            // and the delete button hides when that option was on.
            etInput.setText("")
            etInput.clearFocus()
        }

        // Lets the bar itself take focus, so clearing focus from the input need not hand it
        // straight back to the input.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    open fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.ui_layout_search_bar, this, true)
    }

    /**
     * 获取输入框内容
     */
    var inputText: String
        get() = edInput.text.toString()
        set(keyword) {
            // Assigning text fires any attached TextWatcher like a user edit.
            edInput.setText(keyword)
        }

    fun setInputHintTextColor(@ColorInt color: Int) {
        edInput.setHintTextColor(color)
    }

    /**
     * 设置取消监听器
     */
    fun setOnCancelListener(onClickListener: OnClickListener) {
        tvCancel.setOnClickListener(onClickListener)
    }

    /**
     * 设置搜索输入框监听
     */
    fun setOnEditTextSearchListener(showDeleteButtonVisible: Boolean, onEditTextSearchListener: (Boolean) -> Unit) {
        // Each call adds another TextWatcher; watchers from earlier calls stay attached and keep
        // invoking their own callbacks.
        this.searchListener = onEditTextSearchListener

        edInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Both null and "" count as no text, giving false.
                val hasText = !s.isNullOrEmpty()
                onEditTextSearchListener.invoke(hasText)
                if (showDeleteButtonVisible) {
                    ibDelete.visibility = if (hasText) View.VISIBLE else View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * 设置提交监听：只有键盘的搜索键调用它，输入时不调用
     */
    fun setOnSubmitListener(showDeleteButtonVisible: Boolean, onSubmitListener: (Boolean) -> Unit) {
        // Only replaces the keyboard-search callback; no TextWatcher is added, so edits do not
        // call it.
        this.searchListener = onSubmitListener
    }

    fun setHintText(hintText: String, textSize: Float) {
        val spannableString = SpannableString(hintText)
        // The size is truncated and read as pixels, not dp; 14.7f becomes a 14px hint.
        val ass = AbsoluteSizeSpan(textSize.toInt(), false)
        spannableString.setSpan(ass, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        edInput.hint = SpannedString(spannableString)
    }
}
