/*
 * Renders one VIP header row. The avatar and nickname come from the current user, while the grade
 * art, member type text and bonus label come from model.userInfo. render maps each bonus type to
 * its share, picks the grade art and name from vipUsertype, then builds a spannable label of small
 * v and p icons followed by share numbers. Levels 1 to 3 get white icons and text, level 4 gets
 * yellow icons and gold text, and any other level gets an empty label.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.vip.VipUserInfo
import com.cyvilor.taoke.module.vip.VipModel
import com.cyvilor.taoke.realm.UserRepository
import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

/**
 * vip 用户头部信息
 */
class VipUserHeadAdapter constructor(private val context: Context, private val model: VipModel) :
    AbstractSubAdapter(4) {

    init {
        model.userInfo.addOnPropertyChangedCallback(NotifyChangedCallback(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_vip_user_head
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int = 1

    override fun render(holder: BindingViewHolder, position: Int) {
        val ivVipHead = holder.findView<MiddlewareView>(R.id.ivVipHead)
        // The avatar and nickname are set before the userInfo check, so they still show when the
        // model has no info yet.
        ImageLoaderManager.getInstance().showImage(ivVipHead, UserRepository.getInstance().getCurrentUser().getHeadImageUrl(), CircleCropConfigurator)
        holder.setText(R.id.tvVipName, UserRepository.getInstance().getCurrentUser().getNickName())

        val tvGrade = holder.findView<AppCompatImageView>(R.id.tvGrade)
        val tvGradeLabel = holder.findView<TextView>(R.id.tvGradeLabel)
        val tvUserType = holder.findView<TextView>(R.id.tvUserType)

        // With no VipUserInfo yet, the method stops here, and the grade image, type text and label
        // keep whatever they showed before.
        val userInfo = model.userInfo.get() as VipUserInfo? ?: return
        // A later bonus entry with the same bonusType replaces an earlier one. The lookups below
        // use the Int keys 1, 2 and 3, so they find only entries whose bonusType equals those Int
        // values.
        val bonusTypes = linkedMapOf<Any, Any>()
        userInfo.bonus.forEach {
            bonusTypes[it.bonusType] = it.share
        }
        // A vipUsertype outside "0" to "4" matches no branch and leaves the grade image and type
        // text unchanged.
        when (userInfo.vipUsertype) {
            "0" -> {
                tvGrade.setImageResource(R.mipmap.ui_ic_svip_0)
                tvUserType.text = "体验掌柜"
            }
            "1" -> {
                tvGrade.setImageResource(R.mipmap.ui_ic_svip_1)
                tvUserType.text = "正式掌柜"
            }
            "2" -> {
                tvGrade.setImageResource(R.mipmap.ui_ic_svip_2)
                tvUserType.text = "高级正式掌柜"
            }
            "3" -> {
                tvGrade.setImageResource(R.mipmap.ui_ic_svip_3)
                tvUserType.text = "大掌柜"
            }
            "4" -> {
                tvGrade.setImageResource(R.mipmap.ui_ic_svip_4)
                tvUserType.text = "高级大掌柜"
            }
        }
        val level = userInfo.vipUsertype.toInt()
        // 以 v、p 图标加分成比例拼出等级标签
        val iconUserInfo = SpannableStringBuilder()
        // Level 0 matches neither of the two when blocks below, so its label stays empty.
        when (level) {
            1, 2, 3 -> {
                val bonusV = bonusTypes[1] as Int?
                var bonusP1 = bonusTypes[2] as Int?
                var bonusP2 = bonusTypes[3] as Int?

                val icon = ContextCompat.getDrawable(context, R.mipmap.ui_ic_svip_white_v)!!
                // An ImageSpan draws the drawable within its bounds, so each icon is given a 10dp
                // square before it is used.
                icon.setBounds(0, 0, dpToPx(10), dpToPx(10))
                iconUserInfo.append("v")
                iconUserInfo.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                iconUserInfo.append(bonusV?.toString() ?: "")
                // The p part appears only when at least one p share is present and above zero.
                if ((bonusP1 != null && bonusP1 > 0) || (bonusP2 != null && bonusP2 > 0)) {
                    val icon = ContextCompat.getDrawable(context, R.mipmap.ui_ic_svip_white_p)!!
                    icon.setBounds(0, 0, dpToPx(10), dpToPx(10))

                    // Points at the p about to be appended: 1 for the v icon, plus the length of
                    // the share digits, plus 1 for the space. For example, bonusV 30 gives "v30 p"
                    // with p at 2 + 2 = 4, and no bonusV gives "v p" with p at 2.
                    val startIndex = (bonusV?.toString() ?: "").length + 2
                    iconUserInfo.append(" p")

                    iconUserInfo.setSpan(
                        ImageSpan(icon, ImageSpan.ALIGN_BASELINE),
                        startIndex,
                        startIndex + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    if (bonusP1 != null && bonusP1 > 0) {
                        // The shares are joined as P1.P2: P1 5 and P2 2 give "v30 p5.2", and with
                        // only P2 set to 2 the text is "v30 p.2".
                        iconUserInfo.append("$bonusP1")
                    }

                    if (bonusP2 != null && bonusP2 > 0) {
                        iconUserInfo.append(".$bonusP2")
                    }
                }
                tvGradeLabel.setTextColor(Color.WHITE)
            }
        }
        when (level) {
            4 -> {
                // Built the same way as levels 1 to 3; only the yellow icon drawables and the gold
                // text colour set below differ.
                val bonusV = bonusTypes[1] as Int?
                var bonusP1 = bonusTypes[2] as Int?
                var bonusP2 = bonusTypes[3] as Int?

                val icon = ContextCompat.getDrawable(context, R.mipmap.ui_ic_svip_yellow_v)!!
                icon.setBounds(0, 0, dpToPx(10), dpToPx(10))
                iconUserInfo.append("v")
                iconUserInfo.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                iconUserInfo.append(bonusV?.toString() ?: "")
                if ((bonusP1 != null && bonusP1 > 0) || (bonusP2 != null && bonusP2 > 0)) {
                    val icon = ContextCompat.getDrawable(context, R.mipmap.ui_ic_svip_yellow_p)!!
                    icon.setBounds(0, 0, dpToPx(10), dpToPx(10))

                    val startIndex = (bonusV?.toString() ?: "").length + 2
                    iconUserInfo.append(" p")

                    iconUserInfo.setSpan(
                        ImageSpan(icon, ImageSpan.ALIGN_BASELINE),
                        startIndex,
                        startIndex + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    if (bonusP1 != null && bonusP1 > 0) {
                        iconUserInfo.append("$bonusP1")
                    }

                    if (bonusP2 != null && bonusP2 > 0) {
                        iconUserInfo.append(".$bonusP2")
                    }
                }
                tvGradeLabel.setTextColor(Color.parseColor("#FDD889"))
            }
        }
        tvGradeLabel.text = iconUserInfo
    }
}
