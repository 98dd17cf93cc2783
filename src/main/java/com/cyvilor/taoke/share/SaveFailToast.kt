/*
 * Shows a short save-failure toast with the application context; BitmapFileWriter posts it to the
 * main thread.
 */
package com.cyvilor.taoke.share

import android.widget.Toast
import io.github.evnevan.android.ApplicationHolder

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal object SaveFailToast : Runnable {
    override fun run() {
        Toast.makeText(ApplicationHolder.getContext(), "保存失败", Toast.LENGTH_SHORT).show()
    }
}
