package com.cyvilor.taoke.component

import android.app.Activity
import android.app.Application
import io.github.evnevan.android.AppComponent

/**
 * Screen-size adaptation: the layouts were drawn on a [designWidth]-pixel-wide screen of density
 * [designDensity], so every activity gets the density that makes that many dp span the screen's width.
 * Text keeps the user's font scale: scaledDensity stays in the same ratio to density as the system's.
 */
class ActivityHooker(private val designWidth: Float, private val designDensity: Float) : AppComponent {

    companion object {
        /** The system's scaledDensity; FontScaleListener refreshes it when the font scale changes. */
        var scaledDensity = 0f
    }

    private var density = 0f

    override fun initialize(application: Application) {
        val metrics = application.resources.displayMetrics
        density = metrics.density
        scaledDensity = metrics.scaledDensity
        application.registerComponentCallbacks(FontScaleListener(application))
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this, FragmentLifecycleTracker(this)))
    }

    fun hookActivity(activity: Activity, application: Application) {
        val appMetrics = application.resources.displayMetrics
        val targetDensity = appMetrics.widthPixels / (designWidth / designDensity)
        val targetScaledDensity = targetDensity * (scaledDensity / density)
        for (metrics in listOf(appMetrics, activity.resources.displayMetrics)) {
            metrics.density = targetDensity
            metrics.scaledDensity = targetScaledDensity
            metrics.densityDpi = (160 * targetDensity).toInt()
        }
    }
}
