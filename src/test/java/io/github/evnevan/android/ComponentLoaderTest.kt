/*
 * Drives ComponentLoader.init with hand-built ComponentApplication objects. In the first test,
 * ManagerProvider and each Step write to the shared ran list. Each Step also asks
 * ComponentProvider whether the Manager built so far is already registered. Afterwards the same
 * Manager must come back by its interface and by its own class, and the application must be held
 * in Fast4Android.CONTEXT. The second test expects a lookup of an unserved type to throw. The
 * third runs three of the app's own start-up steps and looks for a Logger line in ShadowLog.
 */
package io.github.evnevan.android

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.cyvilor.taoke.component.AlibcTradeInitializer
import com.cyvilor.taoke.component.LoggerInitializer
import com.cyvilor.taoke.component.RefreshLayoutInitializer
import com.orhanobut.logger.Logger
import io.github.evnevan.android.ext.ComponentProvider
import io.github.evnevan.android.ext.a_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentLoaderTest {

    interface Api
    class Manager : Api

    /**
     * Shared by Step and ManagerProvider, so the order of service building and module steps can be
     * asserted as one list.
     */
    private val ran = ArrayList<String>()

    private inner class Step(private val name: String) : AppComponent {
        override fun initialize(application: Application) {
            // a step may already look a service up
            ran += name + ":" + (ComponentProvider.getComponent(Manager::class.java) === made)
        }
    }

    /**
     * Set only when ManagerProvider builds its Manager. A step that ran before that would compare
     * against null and record false.
     */
    private var made: Manager? = null

    private inner class ManagerProvider : b_2<Manager> {
        override fun providerComponentServiceClass(): Class<Manager> = Manager::class.java
        override fun provideComponentService(application: Application): Manager {
            ran += "made"
            return Manager().also { made = it }
        }
    }

    @Test
    fun initRunsStepsInOrderAndFindsServicesBySupertype() {
        val app = RuntimeEnvironment.getApplication()
        ComponentLoader.init(app, object : ComponentApplication {
            override fun createComponentModuleProvider(): List<ComponentModuleProvider> = listOf(Step("first"), Step("second"))
            override fun createComponentServiceProvider(): List<ComponentServiceProvider<*>> = listOf(ManagerProvider())
        })

        // "made" comes first, which shows services are built before any module step. The steps
        // then run in list order, each already able to find the Manager.
        assertEquals(listOf("made", "first:true", "second:true"), ran)
        assertSame(made, a_2.a(Api::class.java))
        assertSame(made, io.github.evnevan.android.ext.getComponentService(Manager::class.java))
        assertSame(app, c_2.a())
        assertSame(app, Fast4Android.CONTEXT)
    }

    @Test(expected = IllegalStateException::class)
    fun unknownServiceIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        ComponentLoader.init(app, object : ComponentApplication {
            override fun createComponentModuleProvider(): List<ComponentModuleProvider> = emptyList()
            override fun createComponentServiceProvider(): List<ComponentServiceProvider<*>> = listOf(ManagerProvider())
        })
        // No provider given here serves Runnable, so this lookup is the call expected to throw.
        ComponentProvider.getComponent(Runnable::class.java)
    }

    /** Three of the start-up steps BeeApplication lists run on their own. */
    @Test
    fun theAppsStartStepsRun() {
        // Removes any Logger adapters already present, so the line checked below must come through
        // what the start-up steps add.
        Logger.clearLogAdapters()
        ComponentLoader.init(RuntimeEnvironment.getApplication(), object : ComponentApplication {
            override fun createComponentModuleProvider(): List<ComponentModuleProvider> =
                listOf(LoggerInitializer(), RefreshLayoutInitializer(), AlibcTradeInitializer())
            override fun createComponentServiceProvider(): List<ComponentServiceProvider<*>> = emptyList()
        })

        Logger.d("started")
        // PRETTY_LOGGER is Logger's default tag, and ShadowLog keeps everything that reaches
        // android.util.Log.
        assertTrue(ShadowLog.getLogsForTag("PRETTY_LOGGER").any { it.msg.contains("started") })
    }
}
