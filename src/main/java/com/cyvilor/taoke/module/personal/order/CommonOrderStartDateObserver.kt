/*
 * Observer that writes each new date into tvStartDate as year.month.day, then calls c() on
 * creator.b().b() and passes creator.b() and creator.b().b() to model.onLoad.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.lifecycle.Observer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class CommonOrderStartDateObserver(private val activity: CommonOrderActivity) : Observer<Date> {
    /**
     * The parameter is non-null, so a null from the LiveData would fail Kotlin's parameter check
     * before the body runs.
     */
    override fun onChanged(date: Date) {
        activity.tvStartDate.setText(SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE).format(date))
        activity.creator.b().b().c()
        activity.model.onLoad(activity.creator.b(), activity.creator.b().b())
    }
}
