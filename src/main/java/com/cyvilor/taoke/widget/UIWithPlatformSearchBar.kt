/*
 * Extends UISearchBar with a platform icon and swaps in its own layout through inflateLayout. In
 * init it reads an optional platform code and a flag that can hide tvCancel. Assigning platform
 * maps the code to an icon, notifies onPlatformChangeListener and only then stores the value.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.triumen.libui.R

class UIWithPlatformSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UISearchBar(context, attrs, defStyleAttr) {

    /**
     * 平台选择监听器
     */
    var onPlatformChangeListener: ((Int) -> Unit)? = null

    /**
     * Accepted codes are 2, 8, 4 and 18; any other throws. The initial 2 is stored without running
     * the setter, so the icon comes from the layout until platform is assigned.
     */
    var platform: Int = 2
        set(value) {
            val intRes: Int
            when (value) {
                2 -> {
                    intRes = R.mipmap.ui_ic_search_taobaologo
                }
                8 -> {
                    intRes = R.mipmap.ui_ic_search_jingdong
                }
                4 -> {
                    intRes = R.mipmap.ui_ic_search_pinduoduo_logo
                }
                18 -> {
                    intRes = R.mipmap.ui_ic_search_bee
                }
                else -> {
                    // The message shows field, the current value, not the rejected one: assigning
                    // 5 while platform is 2 reports "not support 2".
                    throw IllegalArgumentException("not support $field")
                }
            }

            ivPlatform.setImageDrawable(ContextCompat.getDrawable(context, intRes))

            // The listener runs before field is updated, so reading platform inside it still
            // returns the previous code. During init it is still null, so the XML value triggers
            // no callback.
            onPlatformChangeListener?.invoke(value)

            field = value
        }

    /**
     * Lazy lookup defers findViewById until first use, when the layout is already inflated.
     */
    val llSearchPlatformLayout: View by lazy { findViewById<View>(R.id.llSearchPlatformLayout) }
    val ivPlatform: ImageView by lazy { findViewById<ImageView>(R.id.ivPlatform) }

    override fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.ui_layout_with_platform_search_bar, this, true)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIWithPlatformSearchBar)
        // -1 marks an absent attribute and leaves platform at its default, bypassing the setter.
        val platform = typedArray.getInt(R.styleable.UIWithPlatformSearchBar_ui_platform_search_platform, -1)
        // The cancel view stays visible unless the attribute is explicitly false.
        if (!typedArray.getBoolean(R.styleable.UIWithPlatformSearchBar_ui_cancel_visible, true)) {
            tvCancel.visibility = View.GONE
        }
        if (platform != -1) {
            this.platform = platform
        }
        typedArray.recycle()
    }
}
