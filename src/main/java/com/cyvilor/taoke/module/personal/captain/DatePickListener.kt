/*
 * Copies a date chosen in the time picker into the order activity's currentDate and labels the
 * calendar view with that month.
 */
package com.cyvilor.taoke.module.personal.captain

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

class DatePickListener(private val initViewListener: CaptainOrderActivity) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, view: View?) {
        initViewListener.currentDate.set(date)
        // Date.month counts from 0, so January (0) is shown as "1月".
        initViewListener.tvCalendar.text = (date.month + 1).toString() + "月"
    }
}
