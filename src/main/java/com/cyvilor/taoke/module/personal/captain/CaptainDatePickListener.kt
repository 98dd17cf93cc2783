/*
 * Stores the picked date in currentDate and labels tvCalendar with its month number.
 */
package com.cyvilor.taoke.module.personal.captain

import android.view.View
import java.util.Date

class CaptainDatePickListener(private val outer: CaptainWithdrawFlowActivity) :
    com.bigkoo.pickerview.listener.OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        outer.currentDate.set(date)
        // Date.month counts from 0, so March gives 2 and the label shows 3.
        outer.tvCalendar.text = "${date!!.month + 1}月"
    }
}
