/*
 * Builds a new CommonUtil from the list activity's application context every time it is invoked.
 */
package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.utilities.CommonUtil

internal class CommonUtilProvider(private val activity: FriendListActivity) :
    Function0<CommonUtil> {
    override fun invoke(): CommonUtil {
        return CommonUtil(activity.applicationContext);
    }
}
