package com.cyvilor.taoke.utilities

import android.content.Context
import android.content.Intent
import android.provider.MediaStore

/**
 * The file path of the image a picker returned.
 */
object ImagePathUtils {

    /** The path of the image in [data]; null when there is none or the provider gives no file. */
    fun getPath(context: Context, data: Intent?): String? {
        val uri = data?.data ?: return null
        if (uri.scheme == "file") return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0)
        }
        return null
    }
}
