/*
 * Fills every field of the captain info header from the model's userInfo whenever that observable
 * changes. It ignores sender and propertyId and always reads the current value. The money fields
 * go through formatPrice behind a yuan sign.
 */
package com.cyvilor.taoke.module.personal.captain

import android.widget.TextView
import androidx.databinding.Observable
import com.cyvilor.taoke.data.entity.captian.CaptainUserInfoEntity
import com.cyvilor.taoke.utilities.formatPrice
import io.github.evnevan.pineapple.MiddlewareView

class CaptainUserInfoBinder(private val activity: CaptainInfoActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The !! throws if userInfo is still null when the callback fires.
        val item: CaptainUserInfoEntity = activity.model.userInfo.get()!!
        // 用户名
        val tvAccount: TextView = activity.dataBinding.tvName
        tvAccount.setText(item.userName)
        // 账户余额
        val tvIncome: TextView = activity.dataBinding.tvUserBalance
        // The balance line is the fixed prefix "账户余额：¥" followed directly by the formatted amount.
        tvIncome.setText("账户余额：¥" + formatPrice(item.amount))
        // 头像
        val avator: MiddlewareView = activity.dataBinding.ivHead
        // AvatarImageConfigurator makes the avatar a center-cropped circle.
        activity.imageLoaderManager.showImageView(avator, item.photo, AvatarImageConfigurator)
        // 手机号
        val tvUserName: TextView = activity.dataBinding.tvPhoneNumber
        tvUserName.setText(item.phone)
        // 今日销售额
        val tvTodayIncome: TextView = activity.dataBinding.tvTodayIncome
        // VisibilityBalanceBinder also writes tvTodayIncome, so whichever callback runs last
        // decides its text.
        tvTodayIncome.setText("¥" + formatPrice(item.todaySale))
        // 今日佣金
        val tvTodayCommission: TextView = activity.dataBinding.tvTodayCommission
        tvTodayCommission.setText("¥" + formatPrice(item.todayCommission))
        // 昨日销售额
        val tvYesterdayIncome: TextView = activity.dataBinding.tvYesterdayIncome
        tvYesterdayIncome.setText("¥" + formatPrice(item.yesterdaySale))
        // 昨日佣金
        val tvYesterdayCommission: TextView = activity.dataBinding.tvYesterdayCommission
        tvYesterdayCommission.setText("¥" + formatPrice(item.yesterdayCommission))
        // id
        val tvId: TextView = activity.dataBinding.tvUid
        tvId.setText(item.uid)
    }

}
