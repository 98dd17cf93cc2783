/*
 * Supplies the shared ImageLoaderManager instance, so it can act as the initializer of a lazy
 * property.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.ImageLoader
import io.github.evnevan.pineapple.ImageLoaderManager

internal object ImageLoaderFactory : Function0<ImageLoader> {

    override fun invoke(): ImageLoader {
        return ImageLoaderManager.getInstance()
    }
}
