/*
 * Checks that ActivityHooker, once initialized on the application, gives each new activity a
 * density that stretches a 1080 px design at density 2.375 across the screen.
 */
package com.cyvilor.taoke.component

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class ActivityHookerTest {

    @Test
    fun aNewActivityGetsTheDensityThatFitsTheDesignWidthToTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        val system = app.resources.displayMetrics
        val fontRatio = system.scaledDensity / system.density
        ActivityHooker(1080f, 2.375f).initialize(app)

        val activity = Robolectric.buildActivity(Activity::class.java).create().get()

        // 720 px wide; the design is 1080 px at density 2.375, i.e. about 454.7 dp wide
        val metrics = activity.resources.displayMetrics
        // w360dp at xhdpi is 720 px; 720 × 2.375 / 1080 ≈ 1.583, and densityDpi is (160 ×
        // 1.583).toInt() = 253.
        assertEquals(720 / (1080f / 2.375f), metrics.density, 0.001f)
        assertEquals(metrics.density * fontRatio, metrics.scaledDensity, 0.001f)
        assertEquals((160 * metrics.density).toInt(), metrics.densityDpi)
    }
}
