/*
 * Holds the shared pictures, downloads and camera directories and the external storage root. All
 * four are looked up once, when the object is first used, and are not refreshed afterwards.
 */
package com.cyvilor.taoke.utilities

import android.os.Environment
import java.io.File

object StorageDirectories {

    /**
     * 专门存放图片的目录
     */
    val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    /**
     * 专门存放文件的目录
     */
    val downloadsDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    /**
     * 专门存放相机拍的图片的目录
     */
    val dcimDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    /**
     * 内置存储卡的目录
     */
    private val externalStorageDir: File = Environment.getExternalStorageDirectory()

}
