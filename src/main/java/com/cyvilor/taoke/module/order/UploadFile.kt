/*
 * Pairs a file's uri with the COS token used to upload it.
 */
package com.cyvilor.taoke.module.order

import android.net.Uri
import com.cyvilor.taoke.data.entity.user.RespGetToken

data class UploadFile(val token: RespGetToken, val uri: Uri)
