package io.github.evnevan.pineapple

import android.net.Uri
import androidx.annotation.RawRes

/**
 * Plays an animation kept in res/raw in a MiddlewareView: the resource goes to the image loader as
 * a res:// URI, with the caller's options (auto-play) filled in.
 */
class LottieBuilder private constructor() {

    fun parseAnimation(view: MiddlewareView, @RawRes res: Int, options: (m) -> Unit) {
        ImageLoaderManager.getInstance().a(view, Uri.parse("res://${view.context.packageName}/$res"), options)
    }

    companion object {
        private val instance = LottieBuilder()

        @JvmStatic
        fun getInstance(): LottieBuilder = instance
    }
}
