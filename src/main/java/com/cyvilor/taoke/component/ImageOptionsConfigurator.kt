/*
 * Holds the default options applied to every image request set up through ImageLoaderManager.
 */
package com.cyvilor.taoke.component

import com.cyvilor.taoke.R

import io.github.evnevan.android.ApplicationHolder
import io.github.evnevan.pineapple.ImageLoaderOptions

internal object ImageOptionsConfigurator {
  fun configure(option: ImageLoaderOptions) {
    option.setCircleImage(false)
    option.setBlurImage(false)
    option.setScaleType(ImageLoaderOptions.ScaleType.FIT_CENTER)
    // ApplicationHolder must already hold the application when an image is configured, or the
    // placeholder cannot be resolved.
    option.setPlaceHolder(ApplicationHolder.getApplication(), R.drawable.ui_placeholder)
  }
}
