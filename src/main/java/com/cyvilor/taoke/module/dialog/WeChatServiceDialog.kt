/*
 * Dialog that copies the text passed to newInstance to the clipboard and then asks ShareManager to
 * open WeChat when the share label is tapped; the close icon dismisses it. newInstance stores the
 * text under the "content" argument key, and a() reads it back only when the tap happens. n()
 * returns Gravity.CENTER.
 */
package com.cyvilor.taoke.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.copyToClipboard
import io.github.evnevan.android.core.c_2

/**
 * 微信服务
 */
class WeChatServiceDialog : c_2<ViewDataBinding>() {

    /**
     * These views are bound in a(); reading them before that throws because they are lateinit.
     */
    lateinit var shareWeChatText: TextView
    lateinit var closeImage: AppCompatImageView

    override fun l(): Int = R.layout.dialog_wechat_service

    override fun a(container: View) {
        closeImage = container.findViewById(R.id.ivClose)
        shareWeChatText = container.findViewById(R.id.tvShareWeChat)

        shareWeChatText.setOnClickListener {
            // arguments!! throws if the fragment was created without newInstance, and a missing
            // "content" key copies an empty string.
            copyToClipboard((arguments!!.getString("content") ?: ""))
            ShareManager.lazyInstance.openWechat()
        }

        closeImage.setOnClickListener {
            dismiss()
        }
    }

    override fun q(): Array<Int?> {
        return arrayOf(
                -2,
                -2
        )
    }

    override fun n(): Int {
        return Gravity.CENTER
    }

    companion object {
        fun newInstance(content: String): WeChatServiceDialog {
            val fragment = WeChatServiceDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            fragment.arguments = bundle
            return fragment
        }
    }
}
