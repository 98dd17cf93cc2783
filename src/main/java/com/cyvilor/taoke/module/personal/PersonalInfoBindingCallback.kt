/*
 * Rebuilds the personal page's profile header from the model's userInfo whenever the callback
 * fires. Neither sender nor propertyId is checked, so every notification re-renders all fields
 * from the current value. Most income and contact texts are two-line SpanUtils spans: a small
 * label line followed by a larger value line. The visibility of the red-bag view, the VIP group
 * and the upgrade text depends on the user info and on the global getShopType and getShopTypeName
 * results.
 */
package com.cyvilor.taoke.module.personal

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.getShopType
import com.cyvilor.taoke.utilities.getShopTypeName
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.ext.dp
import io.github.evnevan.pineapple.ImageLoaderManager

/**
 * 个人信息binding数据变换
 */
class PersonalInfoBindingCallback(private val fragment: PersonalFragment) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val info = fragment.model.userInfo.get()

        // A null userInfo leaves every view exactly as it was; nothing is cleared.
        if (info != null) {
            fragment.dataBinding.tvName.text = info.nickName
            // The avatar is loaded with the circle option set in the loader's configuration block.
            ImageLoaderManager.getInstance().showImageView(
                    fragment.dataBinding.imgHead,
                    info.photo
            ) { circle = true }
            fragment.dataBinding.tvInvitationCode.text = "邀请码：" + info.inviteCode

            fragment.dataBinding.tvIdentity.text = info.userTypeName

            // The estimated total is shown as given. Each of the three tvIncome views that follow
            // uses a dp(10) label line, then the value at dp(16) in bold, both in the same fixed
            // color.
            fragment.dataBinding.tvProbably.text = info.estimateTotal
            //今日预估普通佣金
            fragment.dataBinding.tvIncome1.text = SpanUtils(ContextHolder.getContext())
                    .append("今日预估普通佣金")
                    .setForegroundColor(Color.parseColor("#3D3A34"))
                    .setFontSize(dp(10).toInt())
                    .appendLine()
                    .append(info.estimateTodayComm)
                    .setForegroundColor(Color.parseColor("#3D3A34"))
                    .setFontSize(dp(16).toInt())
                    .setBold()
                    .create()
            //今日预估自营积分
            fragment.dataBinding.tvIncome2.text = SpanUtils(ContextHolder.getContext())
                    .append("今日预估自营积分")
                    .setForegroundColor(Color.parseColor("#3D3A34"))
                    .setFontSize(dp(10).toInt())
                    .appendLine()
                    .append(info.estimateTodaySelf)
                    .setForegroundColor(Color.parseColor("#3D3A34"))
                    .setFontSize(dp(16).toInt())
                    .setBold()
                    .create()
            //今日预估权益佣金
            fragment.dataBinding.tvIncome3.text = SpanUtils(ContextHolder.getContext())
                    .append("今日预估权益佣金")
                    .setForegroundColor(Color.parseColor("#3D3A34"))
                    .setFontSize(dp(10).toInt())
                    .appendLine()
                    .append(info.estimateTodayVip)
                    .setForegroundColor(Color.parseColor("#3D3A34"))
                    .setFontSize(dp(16).toInt())
                    .setBold()
                    .create()


            // The tljIsShow flag controls viewRedBag: true makes it VISIBLE, and false makes it
            // GONE so it leaves the layout.
            if (info.tljIsShow) {
                fragment.dataBinding.viewRedBag.visibility = View.VISIBLE
            } else {
                fragment.dataBinding.viewRedBag.visibility = View.GONE
            }

            // An empty or null tutorWxNumber is replaced by the placeholder 暂无, so the value line
            // is never blank. A whitespace-only value is still shown as it is.
            var teacherWx = if (!TextUtils.isEmpty(info.tutorWxNumber)) info.tutorWxNumber else "暂无"
            // The label is bold at dp(12) in ui_undefined_333333, and the value is at dp(11) in
            // ui_undefined_999999. Because it uses requireContext, the fragment must be attached
            // when the callback fires.
            fragment.dataBinding.tvTeacherWx.text = SpanUtils(fragment.requireContext())
                    .append("导师微信")
                    .setFontSize(dp(12).toInt())
                    .setForegroundColor(ContextCompat.getColor(ContextHolder.getContext(), R.color.ui_undefined_333333))
                    .setBold()
                    .appendLine()
                    .append(teacherWx)
                    .setFontSize(dp(11).toInt())
                    .setForegroundColor(ContextCompat.getColor(ContextHolder.getContext(), R.color.ui_undefined_999999))
                    .create()

            // Shop types 3 and 4 hide the VIP group; every other value shows it.
            when {
                getShopType() == 3 || getShopType() == 4 -> fragment.dataBinding.groupVip.visibility = View.GONE
                else -> fragment.dataBinding.groupVip.visibility = View.VISIBLE
            }

            // The upgrade text is rewritten only when a shop type name exists; otherwise
            // tvUpgradeText keeps its earlier text. For example, a name X produces 升级X享更多特权, with
            // X bold at dp(14) and the rest at dp(12).
            if (!getShopTypeName().isNullOrEmpty()) {
                fragment.dataBinding.tvUpgradeText.text = SpanUtils(ContextHolder.getContext())
                        .append("升级")
                        .setFontSize(dp(12).toInt())
                        .append(getShopTypeName())
                        .setFontSize(dp(14).toInt())
                        .setBold()
                        .append("享更多特权")
                        .setFontSize(dp(12).toInt())
                        .create()
            }

            //红包相关
            if (info.tljIsShow) {
                fragment.dataBinding.viewRedBag.visibility = View.VISIBLE
            } else {
                fragment.dataBinding.viewRedBag.visibility = View.GONE
            }
            // This line is filled even when viewRedBag is hidden. It shows the string form of
            // couponPrice followed by 元, at dp(16) in a fixed accent color, after a dp(12) label
            // in ui_undefined_666666.
            fragment.dataBinding.tvTBRewardCon.text = SpanUtils(ContextHolder.getContext())
                    .append("淘宝红包：")
                    .setFontSize(dp(12).toInt())
                    .setForegroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.ui_undefined_666666))
                    .append(info.couponPrice.toString() + "元")
                    .setFontSize(dp(16).toInt())
                    .setForegroundColor(Color.parseColor("#F43363"))
                    .create()
        }
    }
}
