package com.cyvilor.taoke.module.common.ui

import d.a.c.e_2
import io.github.evnevan.android.utilities.g_2
import java.io.File

internal object SaveFileConsumer : e_2<File> {
    /**
     * Success is judged only by whether the file exists. canonicalPath can throw IOException.
     */
    override fun accept(file: File) {
        if (file.exists()) {
            g_2.b("成功保存到${file.canonicalPath}")
        } else {
            g_2.b("保存失败")
        }
    }
}
