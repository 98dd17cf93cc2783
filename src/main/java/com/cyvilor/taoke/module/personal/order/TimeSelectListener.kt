/*
 * Takes the month chosen in PersonalOrderActivity's picker, shows it as the zero-based month plus
 * one followed by 月, and stores the date in currentDate.
 */
package com.cyvilor.taoke.module.personal.order

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

internal class TimeSelectListener(private val activity: PersonalOrderActivity) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date, v: View?) {
        activity.tvCalendar.text = "${date.month + 1}月"
        activity.currentDate.set(date)
    }
}
