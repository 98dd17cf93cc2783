package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.UserUpLoadHeaderEntity
import com.orhanobut.logger.Logger

internal class HeaderImageUploader(private val activity: SettingActivity) : d.a.c.f_2<String, d.a.r<BaseResponse<UserUpLoadHeaderEntity>>> {
    override fun apply(t: String): d.a.r<BaseResponse<UserUpLoadHeaderEntity>> {
        Logger.a("image64Z$t")
        // Wraps the raw base64 in a PNG data URI, which matches the encoder's PNG output.
        return activity.model.uploadHeadImage("data:image/png;base64,$t")
    }
}
