package com.cyvilor.taoke.module.personal.team

import com.cyvilor.taoke.utilities.UrlParamParser

internal class CommonUtilProvider(private val activity: MyTeamMemberActivity): Function0<UrlParamParser> {
    override fun invoke(): UrlParamParser {
        // Gives the parser the application context instead of the activity itself.
        return UrlParamParser(activity.applicationContext)
    }
}
