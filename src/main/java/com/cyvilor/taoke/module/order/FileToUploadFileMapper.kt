/*
 * Rewraps a compressed File as an UploadFile that keeps the original token and swaps the uri for a
 * file Uri.
 */
package com.cyvilor.taoke.module.order

import android.net.Uri
import io.reactivex.functions.Function
import java.io.File

/**
 * 将压缩后的文件转为Uri并封装为待上传的UploadFile
 */
class FileToUploadFileMapper(private val uploadFile: UploadFile) : Function<File, UploadFile> {

    override fun apply(it: File): UploadFile {
        return UploadFile(uploadFile.token, Uri.fromFile(it))
    }

}
