/*
 * Bridges COS upload callbacks into an RxJava emitter. A successful upload emits the task's access
 * URL and then completes. A failure ends the stream with an error.
 */
package com.cyvilor.taoke.module.order

import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import io.reactivex.ObservableEmitter

class CosUploadListener(private val emitter: ObservableEmitter<String>) : CosXmlResultListener {
    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
        // The cast requires the result to come from a TransferManager upload task; any other
        // result type throws ClassCastException here.
        val downloadResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
        emitter.onNext(downloadResult.accessUrl)
        emitter.onComplete()
    }

    override fun onFail(request: CosXmlRequest, exception: CosXmlClientException?, serviceException: CosXmlServiceException?) {
        // 客户端异常时serviceException为空，需回退到客户端异常
        emitter.onError(serviceException ?: exception!!)
    }
}
