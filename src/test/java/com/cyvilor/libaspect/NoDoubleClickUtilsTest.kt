/*
 * Exercises NoDoubleClickUtils' shared click time: a first call counts as single and an immediate
 * second one as double. After a 600 ms pause, the next call is single again.
 */
package com.cyvilor.libaspect

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoDoubleClickUtilsTest {

    @Test
    fun aSecondClickWithin500MsIsDoubleAndALaterOnePasses() {
        assertFalse(NoDoubleClickUtils.isDoubleClick())
        assertTrue(NoDoubleClickUtils.isDoubleClick())
        Thread.sleep(600)
        assertFalse(NoDoubleClickUtils.isDoubleClick())
    }
}
