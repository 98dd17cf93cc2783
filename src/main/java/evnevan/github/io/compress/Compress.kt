package evnevan.github.io.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.github.evnevan.pejoy.d.e_2
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

private const val MAX_SIDE = 1280

private const val QUALITY = 80

/**
 * Compresses each picked picture on the io scheduler: scaled down until its longer side is at
 * most 1280 px, written as a JPEG (quality 80) into the cache directory; emits the files' paths.
 */
fun Observable<List<Uri>>.compressImage(context: Context): Observable<List<String>> =
    observeOn(Schedulers.io()).map { uris -> uris.map { compress(context, it) } }

fun Observable<List<Uri>>.a(context: Context): Observable<List<String>> = compressImage(context)

private fun compress(context: Context, uri: Uri): String {
    val path = e_2.a(context, uri)
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
    val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        ?: return path
    val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${path.hashCode()}.jpg")
    out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
    bitmap.recycle()
    return out.path
}
