/*
 * Runs one COS upload per subscription. It builds a CosXmlService from the parent's config plus
 * temporary credentials from the UploadFile's token. It turns the uri into a local File and hands
 * the file's path to a TransferManager. subscribe returns before the upload ends, and
 * CosUploadListener later completes or fails the emitter.
 */
package com.cyvilor.taoke.module.order

import com.orhanobut.logger.Logger
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File

/**
 * 上传文件到腾讯云cos
 */
class CosUploadOnSubscribe(private val parent: CosUploadFlatMapper,
                           private val uploadFile: UploadFile) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        val application = parent.model.app
        val cosConfig = parent.cosConfig
        // Credentials come from the token carried by each UploadFile, so files sharing one token
        // share its start and expiry times.
        val temporaryCredentials = TemporaryCosCredentials(
                uploadFile.token.credentials.tmpSecretId,
                uploadFile.token.credentials.tmpSecretKey,
                uploadFile.token.credentials.sessionToken,
                uploadFile.token.expiredTime,
                uploadFile.token.startTime)
        val uploadService = CosXmlService(application, cosConfig, temporaryCredentials)
        val file = io.github.evnevan.pejoy.d.e_2.a(parent.model.application, uploadFile.uri)
                .let {
                    File(it)
                }
        val transferManager = TransferManager(uploadService, TransferConfig.Builder().build())

        // The object key is the bare file name, e.g. /cache/abc.jpg uploads as key abc; two files
        // with the same base name get the same key.
        val cosPath: String = file.nameWithoutExtension
        val srcPath: String = file.absolutePath
        Logger.d("srcPath:$srcPath , cosPath:$cosPath")
        // 上传文件
        val cosxmlTask = transferManager.upload(uploadFile.token.bucket, cosPath, srcPath, null)
        cosxmlTask.setCosXmlResultListener(CosUploadListener(emitter))
    }

}
