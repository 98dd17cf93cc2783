/*
 * Supplies a new CommonUtil built from the activity's application context each time it is invoked,
 * as a function object.
 */
package com.cyvilor.taoke.module.personal.team

import com.cyvilor.taoke.utilities.CommonUtil

internal class CommonUtilProvider(private val activity: MyTeamMemberActivity): Function0<CommonUtil> {
    override fun invoke(): CommonUtil {
        return CommonUtil(activity.applicationContext)
    }
}
