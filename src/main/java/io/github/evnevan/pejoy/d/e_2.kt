/*
 * Turns a picked image URI into a readable file path. A file or scheme-less URI gives its own
 * path, and a content URI first tries the media store's DATA column. Otherwise its bytes are
 * copied into a new cache file.
 */
package io.github.evnevan.pejoy.d

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** A picked URI as a file path: file URIs as they are, content URIs copied into the cache. */
object e_2 {

    fun a(context: Context, uri: Uri): String {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path!!
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (column >= 0 && cursor.moveToFirst()) {
                val path = cursor.getString(column)
                // A null or unreadable column value falls through to the copy below.
                if (path != null && File(path).canRead()) return path
            }
        }
        // The name joins the current milliseconds with the last segment's hash, or 0 when there is
        // no last segment.
        val file = File(context.cacheDir, "pejoy_${System.currentTimeMillis()}_${uri.lastPathSegment?.hashCode() ?: 0}")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}
