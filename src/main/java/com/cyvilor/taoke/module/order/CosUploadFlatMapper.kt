/*
 * Supplies an RxJava flatMap function that turns each UploadFile into an Observable of its
 * uploaded file's access URL.
 */
package com.cyvilor.taoke.module.order

import com.tencent.cos.xml.CosXmlServiceConfig
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 这里主要是将文件上传到Cos并将返回的Path返回出去
 */
class CosUploadFlatMapper(val model: ApplySaleOutModel,
                          val cosConfig: CosXmlServiceConfig) : Function<UploadFile, Observable<String>> {

    override fun apply(uploadFile: UploadFile): Observable<String> {
        // Observable.create is cold, so every subscription starts its own upload and nothing runs
        // before subscribing.
        return Observable.create(CosUploadOnSubscribe(this, uploadFile))
    }

}
