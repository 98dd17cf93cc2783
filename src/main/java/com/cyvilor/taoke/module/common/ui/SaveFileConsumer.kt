/*
 * Reports the result of saving a file: if it exists, g_2.b gets a success message with its
 * canonical path, otherwise a failure message.
 */
package com.cyvilor.taoke.module.common.ui

import io.reactivex.functions.Consumer
import io.github.evnevan.android.utilities.g_2
import java.io.File

internal object SaveFileConsumer : Consumer<File> {
    override fun accept(file: File) {
        // Success is judged only by whether the file exists on disk.
        if (file.exists()) {
            g_2.b("成功保存到${file.canonicalPath}")
        } else {
            g_2.b("保存失败")
        }
    }
}
