/*
 * Stores a newly observed date on the model as year-month text via the fragment's formatter, then
 * has the refresh layout reload.
 */
package com.cyvilor.taoke.module.personal.team

import java.util.Date

internal class DateObserver(private val fragment: MyTeamOrderChildFragment) : androidx.lifecycle.Observer<Date> {

    override fun onChanged(date: Date?) {
        fragment.model.setDate(fragment.formatter.format(date))
        fragment.refreshLayout.autoRefresh()
    }
}
