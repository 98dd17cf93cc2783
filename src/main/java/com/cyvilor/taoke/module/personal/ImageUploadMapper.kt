/*
 * Maps a Base64 image string to presenter.model.uploadHeadImage and returns its Observable.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.UserUpLoadHeaderEntity
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.functions.Function

class ImageUploadMapper(private val presenter: PersonalFragment) : Function<String, Observable<BaseResponse<UserUpLoadHeaderEntity>>> {
    override fun apply(image64: String): Observable<BaseResponse<UserUpLoadHeaderEntity>> {
        Logger.d("image64Z" + image64)
        // The "data:image/png;base64," prefix turns the payload into a data URI that matches the
        // PNG output of ImageFileEncoder.
        return presenter.model.uploadHeadImage("data:image/png;base64,$image64")
    }

}
