package io.github.evnevan.pineapple

import android.content.Context
import java.io.File

/** Fresco's caches: memory (in MB) and disk (bytes, in cacheDir/dirName). */
class ImageLoaderConfig(
    val context: Context,
    val memoryCacheMb: Int,
    val diskCacheBytes: Long,
    val dirName: String,
    val cacheDir: File
)
