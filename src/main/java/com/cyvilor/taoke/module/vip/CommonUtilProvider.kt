package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.utilities.UrlParamParser

internal class CommonUtilProvider(private val activity: FriendListActivity) :
    Function0<UrlParamParser> {
    /**
     * Each call builds a new parser on the application context, not the activity itself.
     */
    override fun invoke(): UrlParamParser {
        return UrlParamParser(activity.applicationContext);
    }
}
