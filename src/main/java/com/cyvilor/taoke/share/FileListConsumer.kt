/*
 * Forwards a successfully collected list of files to the optional callback, and does nothing when
 * no callback was given.
 */
package com.cyvilor.taoke.share

import io.reactivex.functions.Consumer
import java.io.File

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class FileListConsumer(private val callback: ((List<File>?) -> Unit)?) :
    Consumer<List<File>> {
    override fun accept(list: List<File>) {
        callback?.invoke(list)
    }
}
