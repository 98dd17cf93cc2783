/*
 * Forwards the date chosen in the time picker to the activity's currentDate LiveData via
 * postValue, whose observers, such as DateObserver, then reload.
 */
package com.cyvilor.taoke.module.personal.team

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

internal class DateSelectListener(private val activity: MyTeamOrderActivity) : OnTimeSelectListener {

    override fun onTimeSelect(selectedDate: Date?, v: View?) {
        activity.currentDate.postValue(selectedDate)
    }
}
