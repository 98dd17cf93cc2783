/*
 * Shows a centered dialog with one team member's details: avatar, level name, nickname, WeChat
 * number, registration time and last login time. newInstance stores the member as JSON in the
 * arguments bundle, and a(container) parses it back and fills the views, so the dialog has to be
 * created through newInstance. Tapping the WeChat line copies the number, and the close icon
 * dismisses the dialog.
 */
package com.cyvilor.taoke.module.personal

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.ItemTeamMember
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.copyToClipboard
import com.cyvilor.taoke.utilities.getScreenWidth
import com.google.gson.Gson
import io.github.evnevan.android.core.c_2
import io.github.evnevan.android.widget.TextViewPlus
import io.github.evnevan.pineapple.MiddlewareView

class FansDetailsDialog : c_2<ViewDataBinding>() {

    override fun l(): Int = R.layout.dialog_fan_details

    override fun n(): Int = Gravity.CENTER

    override fun q(): Array<Int> {
        // The second element is 80% of the first, truncated to an Int; for example, a width of
        // 1000 gives [1000, 800].
        val marginLR = io.github.evnevan.android.ext.a_2.a(56)
        val width = getScreenWidth() - marginLR
        return arrayOf(width, (width.toDouble() * 0.8).toInt())
    }

    override fun a(container: View) {
        // arguments!! throws if the dialog was not built by newInstance. The key must match the
        // one written in newInstance.
        val itemTeamMember =
            Gson().fromJson(arguments!!.getString("ItemTeamMember"), ItemTeamMember::class.java)
        //头像
        container.findViewById<MiddlewareView>(R.id.ivHead).apply {
            io.github.evnevan.pineapple.l.b.a().a(this, itemTeamMember.photo, CenterHeadConfigurer)
        }
        //用户 - 标签
        container.findViewById<TextView>(R.id.tvTag).apply {
            text = itemTeamMember.levelName
        }
        //昵称
        container.findViewById<TextView>(R.id.tvName).apply {
            text = itemTeamMember.nickname
        }
        //微信号
        container.findViewById<TextViewPlus>(R.id.tvWxNumber).apply {
            if (TextUtils.isEmpty(itemTeamMember.wxNumber)) {
                // INVISIBLE hides the line but keeps its space in the layout, unlike GONE.
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                text = "微信：${itemTeamMember.wxNumber}"
            }
            setOnClickListener {
                copyToClipboard(itemTeamMember.wxNumber)
            }
        }
        //注册时间
        container.findViewById<TextView>(R.id.tvRegisterDate).apply {
            text = SpanUtils(requireContext()).apply {
                append("注册时间:")
                setForegroundColor(Color.parseColor("#999999"))
                append(itemTeamMember.createtime)
                setForegroundColor((Color.parseColor("#333333")))
            }.create()
        }
        //登录时间
        container.findViewById<TextView>(R.id.tvLoginDate).apply {
            text = SpanUtils(requireContext()).apply {
                append("登录时间:")
                setForegroundColor(Color.parseColor("#999999"))
                append(itemTeamMember.lastLoginTime)
                setForegroundColor((Color.parseColor("#333333")))
            }.create()
        }
        container.findViewById<AppCompatImageView>(R.id.ivClose).apply {
            setOnClickListener {
                // Dismisses without throwing even if the host's state has already been saved.
                this@FansDetailsDialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun i(): Float {
        return 0.7f
    }

    companion object {
        fun newInstance(fansEntity: com.cyvilor.taoke.data.entity.captian.ItemTeamMember): FansDetailsDialog {
            val dialog = FansDetailsDialog()

            val bundle = Bundle()

            // Gson turns the whole member into a string so the bundle can carry it; a() reads it
            // back from the same key.
            bundle.putString("ItemTeamMember", Gson().toJson(fansEntity))

            dialog.arguments = bundle
            return dialog
        }
    }
}
