/*
 * Saves the bitmap once the permission result arrives. RxPermissions emits a single true only when
 * every requested permission is granted.
 */
package com.cyvilor.taoke.module.common.ui

import android.graphics.Bitmap
import com.cyvilor.taoke.utilities.BitmapSaver
import io.github.evnevan.android.utilities.g_2
import io.reactivex.functions.Consumer

/**
 * 请求权限之后进行回调
 */
internal class SavePictureConsumer(private val holder: PreviewPhotoSubscriber, private val bitmap: Bitmap?) : Consumer<Boolean> {
    override fun accept(success: Boolean) {
        if (success) {
            if (bitmap != null) {
                // The save goes to the pictures directory, and SaveFileConsumer and
                // SaveErrorConsumer handle its success and its error.
                BitmapSaver.saveBitmap(holder.activity, com.cyvilor.taoke.utilities.StorageDirectories.picturesDir.absolutePath, bitmap).subscribe(SaveFileConsumer, SaveErrorConsumer.instance)
            } else {
                // Permission was granted but there is no bitmap, because the subscriber got a null
                // bitmap.
                g_2.b("保存失败")
            }
        } else {
            // Any denied permission ends here, and nothing is saved.
            g_2.a("您强制拒绝了权限申请，请手动开启内存读写权限")
        }
    }

}
