/*
 * LiveData observer that passes each team statistics value on to the activity's updateUI.
 */
package com.cyvilor.taoke.module.personal.team

import androidx.lifecycle.Observer
import com.cyvilor.taoke.data.entity.captian.RespTeamStatistical

internal class MyTeamStatisticObserver(private val activity: MyTeamActivity) : Observer<RespTeamStatistical> {

  override fun onChanged(statistical: RespTeamStatistical) {
    activity.updateUI(statistical)
  }
}
