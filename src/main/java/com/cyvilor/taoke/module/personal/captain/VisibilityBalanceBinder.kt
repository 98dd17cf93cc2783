/*
 * Switches today's sales figure between masked and shown as the activity's visibilityBalance flag
 * changes, and swaps the eye icon to match. Only tvTodayIncome and the icon change.
 */
package com.cyvilor.taoke.module.personal.captain

import android.widget.TextView
import androidx.databinding.Observable
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.formatPrice

class VisibilityBalanceBinder(private val activity: CaptainInfoActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val mode = activity.visibilityBalance.get()
        // 0 隐藏金额，1 显示金额
        when (mode) {
            0 -> {
                val tvTodayIncome: TextView = activity.dataBinding.tvTodayIncome
                tvTodayIncome.setText("****")

                activity.dataBinding.ivMoneyDisplay.setImageResource(R.drawable.ui_ic_money_display_n)
            }

            1 -> {
                val tvTodayIncome: TextView = activity.dataBinding.tvTodayIncome
                // Showing the figure reads userInfo with !!, so setting mode 1 before user info
                // has loaded throws.
                tvTodayIncome.setText("¥" + formatPrice(activity.model.userInfo.get()!!.todaySale))

                activity.dataBinding.ivMoneyDisplay.setImageResource(R.drawable.ui_ic_money_display)
            }
        }
    }
}
