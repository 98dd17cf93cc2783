/*
 * Picker callback that stores the chosen date in model.startDate through setValue and ignores the
 * view argument.
 */
package com.cyvilor.taoke.module.personal.order

import android.view.View

import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.util.Date

internal class OrderEndDateListener(private val activity: CommonOrderActivity) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, view: View) {
        activity.model.startDate.setValue(date)
    }
}
