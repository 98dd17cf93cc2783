/*
 * Fans one token response out into an Observable of UploadFiles, one per voucher uri in the model,
 * all sharing resp.data as token. No uris yields an empty Observable.
 */
package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.RespGetToken
import io.reactivex.Observable
import io.reactivex.functions.Function

class TokenToUploadFilesMapper(private val model: ApplySaleOutModel) : Function<BaseResponse<RespGetToken>, Observable<UploadFile>> {

    override fun apply(resp: BaseResponse<RespGetToken>): Observable<UploadFile> {
        return Observable.fromIterable(model.voucherUris.map {
            UploadFile(resp.data, it)
        })
    }

}
