/*
 * Turns a Base64 image string, the output type of ImageBase64Encoder, into the head-image upload
 * request by adding a PNG data-URI prefix and calling the model's uploadHeadImage.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.UserUpLoadHeaderEntity
import com.orhanobut.logger.Logger

internal class HeaderImageUploader(private val activity: SettingActivity) : io.reactivex.functions.Function<String, io.reactivex.Observable<BaseResponse<UserUpLoadHeaderEntity>>> {
    override fun apply(t: String): io.reactivex.Observable<BaseResponse<UserUpLoadHeaderEntity>> {
        Logger.d("image64Z$t")
        return activity.model.uploadHeadImage("data:image/png;base64,$t")
    }
}
