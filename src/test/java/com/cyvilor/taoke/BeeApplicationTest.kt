package com.cyvilor.taoke

import android.os.Looper
import com.cyvilor.taoke.utilities.SpUtils
import io.github.evnevan.android.ComponentLoader
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pomelo.NetworkManager
import io.github.evnevan.pomelo.b_2
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The manifest's Application runs its module providers (AppInitializer, PushInitializer, AlibcTradeInitializer …)
 * and registers NetworkServiceProvider, whose service every spelling the callers use finds.
 */
@RunWith(RobolectricTestRunner::class)
class BeeApplicationTest {

  @Test
  fun startRunsEveryModuleAndFindsTheNetworkService() {
    RuntimeEnvironment.getApplication() as BeeApplication
    shadowOf(Looper.getMainLooper()).idle()

    val network = ComponentLoader.getService(NetworkManager::class.java)
    assertSame(network, a_2.a(b_2::class.java))
    assertNotNull(ImageLoaderManager.getInstance())
    assertNotNull(Realm.getDefaultInstance())
    // the push service can't register here, so no device token was stored
    assertEquals("", SpUtils.default.getString("device_token"))
  }
}
