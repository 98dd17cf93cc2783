package com.cyvilor.taoke.module.home

import io.github.evnevan.pineapple.ImageLoaderOptions

/**
 * How the home page's activity badge (flash section art) is drawn: whole, fitted inside the view.
 */
internal object AdImageOptions : (ImageLoaderOptions) -> Unit {
    override fun invoke(options: ImageLoaderOptions) {
        options.setScaleType(ImageLoaderOptions.ScaleType.FIT_CENTER)
    }
}
