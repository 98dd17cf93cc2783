/*
 * Copies the emitted Uri list into a new ArrayList, the type the share callbacks take, and passes
 * it on.
 */
package com.cyvilor.taoke.share

import android.net.Uri
import io.reactivex.functions.Consumer

/**
 * @Pkg com.cyvilor.taoke.share
 */
internal class UriListConsumer(private val callback: (ArrayList<Uri>?) -> Unit) :
    Consumer<List<Uri>> {
    override fun accept(list: List<Uri>) {
        callback(ArrayList(list))
    }
}
