/*
 * Sets up ImageLoaderManager with a config and an app-wide FIT_CENTER default, then shows images
 * in two MiddlewareView instances. It reads the Fresco hierarchy and controller back after each:
 * once for a url with per-call options, and once with no url.
 */
package io.github.evnevan.pineapple

import android.app.Application
import android.net.Uri
import com.facebook.drawee.drawable.ScalingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PineappleLoadTest {

    @Test
    fun uriAndOptionsReachTheViewThroughFresco() {
        val app = RuntimeEnvironment.getApplication()
        ImageLoaderManager.init(app, ImageLoaderConfig(app, 8, 1L shl 20, "cache_images", app.cacheDir)) {
            it.setScaleType(ImageLoaderOptions.ScaleType.FIT_CENTER)
        }
        val avatar = MiddlewareView(app)
        l.b.a().a(avatar, "https://img.example/avatar.png") {
            a(true)
            a(m.b_2.CENTER_CROP)
        }
        // The view must carry the exact uri, circle rounding and CENTER_CROP in place of the
        // FIT_CENTER default. It must also have a controller set.
        assertEquals(Uri.parse("https://img.example/avatar.png"), avatar.imageUri)
        assertTrue(avatar.hierarchy.roundingParams!!.roundAsCircle)
        assertEquals(ScalingUtils.ScaleType.CENTER_CROP, avatar.hierarchy.actualImageScaleType)
        assertNotNull(avatar.controller)

        // the app's defaults apply where the caller sets nothing; no url clears the controller
        val card = MiddlewareView(app)
        ImageLoaderManager.getInstance().showImageView(card, null)
        // FIT_CENTER here comes only from the default set in init, since this call passes no
        // options.
        assertEquals(ScalingUtils.ScaleType.FIT_CENTER, card.hierarchy.actualImageScaleType)
        assertNull(card.hierarchy.roundingParams)
        assertNull(card.controller)
    }
}
