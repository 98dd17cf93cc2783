/*
 * Keeps ActivityHooker.scaledDensity in step with the system font scale.
 */
package com.cyvilor.taoke.component

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

internal class FontScaleListener(private val application: Application) : ComponentCallbacks {
    override fun onLowMemory() {
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // A null configuration or a font scale of zero or less leaves the stored value unchanged.
        // Otherwise the application's current scaledDensity is copied in.
        if (newConfig != null && newConfig.fontScale > 0) {
            ActivityHooker.scaledDensity = application.resources.displayMetrics.scaledDensity
        }
    }
}
