package com.cyvilor.taoke.module.personal.captain

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

class DatePickListener(private val initViewListener: InitViewListener) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, view: View?) {
        initViewListener.activity.currentDate.set(date)
        // Date.month is zero-based, so January shows as 1月.
        initViewListener.activity.tvCalendar.text = (date.month + 1).toString() + "月"
    }
}
