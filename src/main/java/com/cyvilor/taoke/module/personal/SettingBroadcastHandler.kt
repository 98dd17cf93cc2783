package com.cyvilor.taoke.module.personal

import android.content.Intent
import android.text.TextUtils
import com.cyvilor.taoke.realm.UserRepository
import io.reactivex.functions.Consumer

/**
 * Each action reads the current user from UserRepository again, so the stored user must be updated
 * before the broadcast is sent.
 */
class SettingBroadcastHandler(private val activity: SettingActivity) : Consumer<Intent> {

    /**
     * 根据广播的action刷新设置页中对应条目右侧显示的文字
     */
    override fun accept(intent: Intent) {
        when (intent.action) {
            "modify_name" -> {
                activity.setName.setRightText(UserRepository.getInstance().getCurrentUser().getNickName())
            }

            "modify_phone" -> {
                activity.setAccount.setRightText(
                    UserRepository.getInstance().getCurrentUser().getPhone()
                )
            }

            //判断是否绑定了微信号
            "action_modify_wx_number" -> {
                // A null or empty WeChat number shows the bind prompt instead of the number.
                if (TextUtils.isEmpty(UserRepository.getInstance().getCurrentUser().getWxNumber())) {
                    activity.setWxId.setRightText("去绑定")
                } else {
                    activity.setWxId.setRightText(UserRepository.getInstance().getCurrentUser().getWxNumber())

                }
            }

            //判断是否绑定了银行卡
            "action_modify_bank_info" -> {
                // A null or empty bank list shows the bind prompt; any card shows the modify
                // prompt.
                if (UserRepository.getInstance().getCurrentUser().bankList.isNullOrEmpty()) {
                    activity.setBankCard.setRightText("去绑定")
                } else {
                    activity.setBankCard.setRightText("去修改")

                }
            }

            "login_out" -> {
                // Sent by PersonalModel.logout after the user is cleared.
                activity.finish()
            }

            else -> {
            }
        }
    }
}
