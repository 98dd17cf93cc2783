/*
 * Dialog that sends the user to share through WeChat Moments or QQ, chosen by an integer "type"
 * argument. newInstance stores the type in the arguments bundle. initVariables reads it back to
 * set the title, the open button's text and its click listener. The cancel button dismisses the
 * dialog.
 */
package com.cyvilor.taoke.module.detail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import io.github.evnevan.android.core.c_2
import io.github.evnevan.android.ext.a_2

class ShareWeChatMomentOrQQSpaceDialogFragment : c_2<ViewDataBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(type: Int = 0): ShareWeChatMomentOrQQSpaceDialogFragment {
            return ShareWeChatMomentOrQQSpaceDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    // Layout of the dialog.
    override fun l(): Int = R.layout.fragment_dialog_share_wechat_moment

    override fun initVariables(container: View) {
        val tvTitle: TextView = container.findViewById(R.id.tvTitle)

        val tvOpenWechatMoment: TextView = container.findViewById(R.id.tvOpenWechatMoment)
        val tvCancel: TextView = container.findViewById(R.id.tvCancel)

        // 0 shares to WeChat Moments, anything else to QQ
        val type = arguments!!.getInt("type")
        // One button serves both variants; only its texts and listener change. For example, type 1
        // and type -1 both get the QQ texts.
        if (type == 0) {
            tvTitle.text = "去朋友圈分享"
            tvOpenWechatMoment.text = "打开朋友圈"
            tvOpenWechatMoment.setOnClickListener(OpenWeChatMomentListener)
        } else {
            tvTitle.text = "去QQ分享"
            tvOpenWechatMoment.text = "打开QQ"
            tvOpenWechatMoment.setOnClickListener(OpenQqListener)
        }

        // Only cancel closes this dialog; the open listeners leave it showing.
        tvCancel.setOnClickListener(DismissListener(this))
    }

    // Dialog width and height.
    override fun q(): Array<Int> =
        arrayOf(resources.displayMetrics.widthPixels - a_2.a(60), ViewGroup.LayoutParams.WRAP_CONTENT)

    // Dialog gravity.
    override fun n(): Int = Gravity.CENTER
}
