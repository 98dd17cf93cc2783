/*
 * Share sheet that forwards taps on its share targets to one caller-supplied callback, and
 * dismisses itself when the v_root view is tapped. a() looks up the seven share TextViews in the
 * given container and registers the fragment itself as their listener. Each tap then goes from
 * onClick through handleClick to the stored lambda. The callback lives only in a field, so set it
 * with setClickListener after newInstance; n() returns Gravity.BOTTOM.
 */
package com.cyvilor.taoke.module.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import io.github.evnevan.android.core.c_2

/**
 * 分享海报弹窗
 */


class SharePosterDialogFragment : c_2<ViewDataBinding>(),
    View.OnClickListener {

    companion object {
        fun newInstance(): SharePosterDialogFragment {
            return SharePosterDialogFragment()
        }
    }

    /**
     * Stays null until setClickListener is called; while it is null, taps on share targets do
     * nothing.
     */
    private var clickListener: ((View) -> Unit)? = null

    fun setClickListener(listener: ((View) -> Unit)?) {
        clickListener = listener
    }


    override fun l() = R.layout.dialog_fragment_share_post

    override fun a(container: View) {

        val wechatFriend = container.findViewById<TextView>(R.id.tvWechatFriend)
        val wechatFriendGroup = container.findViewById<TextView>(R.id.tvWechatFriendGroup)
        val oneKeySaveBitmap = container.findViewById<TextView>(R.id.tvOneKeySaveBitmap)
        val wechatCollection = container.findViewById<TextView>(R.id.tvWechatCollection)
        val extraView = container.findViewById<TextView>(R.id.v_root)
        val qqFriend = container.findViewById<TextView>(R.id.tvQQFriend)
        val qqSpace = container.findViewById<TextView>(R.id.tvQQSpace)
        val copy = container.findViewById<TextView>(R.id.tvCopy)

        wechatFriend.setOnClickListener(this)
        wechatFriendGroup.setOnClickListener(this)
        oneKeySaveBitmap.setOnClickListener(this)
        wechatCollection.setOnClickListener(this)
        qqFriend.setOnClickListener(this)
        qqSpace.setOnClickListener(this)
        copy.setOnClickListener(this)
        // The root view closes the sheet itself rather than passing the tap to the callback.
        extraView.setOnClickListener {
            dismiss()
        }
    }

    override fun n(): Int {
        return Gravity.BOTTOM
    }

    override fun onClick(v: View) {
        handleClick(v)
    }

   /**
    * The tapped view is passed through unchanged, so the callback can tell the targets apart by
    * their ids.
    */
   private fun handleClick(v: View) {
        clickListener?.invoke(v)
    }
}
