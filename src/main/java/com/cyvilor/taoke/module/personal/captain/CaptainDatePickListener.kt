package com.cyvilor.taoke.module.personal.captain

import android.view.View
import java.util.Date

class CaptainDatePickListener(private val outer: CaptainWithdrawCalendarClickListener) :
    com.bigkoo.pickerview.listener.OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        outer.activity.currentDate.set(date)
        // Date.month is zero-based, so month 0 is shown as 1月.
        outer.activity.tvCalendar.text = "${date!!.month + 1}月"
    }
}
