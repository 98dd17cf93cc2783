package com.cyvilor.taoke.widget

import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import com.triumen.libui.R

/**
 * Binding方式实现，可用于MVVM中的使用
 *
 * 实现双向绑定
 *
 * Description: UIBindInfoView 双向绑定
 */
object  UIBindInfoViewBindings{

    @BindingAdapter("ui_bind_right_text")
    @JvmStatic
    fun setRightText(view: UIBindInfoView, content : String){
        // Skipping equal text stops setText from triggering the watcher and writing back in a
        // loop; empty text is written to the input view directly.
        if (view.rightText == content){
            return
        }

        if (content.isEmpty()) {
            view.inputView.setText(content)
        } else {
            view.setText(content)
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "ui_bind_right_text", event = "contentAttrChanged")
    fun getRightText(view: UIBindInfoView): String {
        return view.rightText
    }

    @BindingAdapter("contentAttrChanged")
    @JvmStatic
    fun bindContentAttrChanged(view: UIBindInfoView, textAttrChanged : InverseBindingListener){
        val newValue: TextWatcher = AttrChangeWatcher(textAttrChanged)
        // trackListener stores the newest watcher under this id so the previous one is removed;
        // otherwise watchers would pile up on each rebind.
        val oldValue: TextWatcher? = ListenerUtil.trackListener(view, newValue, R.id.etInput)
        if (oldValue != null) {
            view.inputView.removeTextChangedListener(oldValue)
        }
        view.inputView.addTextChangedListener(newValue)
    }
}
