package io.github.evnevan.android

import android.app.Application
import android.content.Context

/**
 * Runs the application's start-up steps and keeps its services. A service is made on its first
 * lookup and then kept; it is found by the class its provider names or by any supertype of it.
 */
object ComponentLoader {

    /** The application, set by [init]. */
    lateinit var context: Context
        private set

    private val services = LinkedHashMap<Class<*>, Lazy<Any?>>()

    /**
     * Services are registered before the steps run, so a step may already look one up.
     */
    fun init(application: Application, app: ComponentApplication) {
        context = application
        synchronized(services) {
            services.clear()
            for (provider in app.createComponentServiceProvider()) {
                services[provider.providerComponentServiceClass()] = lazy { provider.provideComponentService(application) }
            }
        }
        for (module in app.createComponentModuleProvider()) {
            module.initialize(application)
        }
    }

    /**
     * The service registered under [clazz], else the first one registered under a subtype of it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(clazz: Class<T>): T {
        val service = synchronized(services) {
            services[clazz] ?: services.entries.firstOrNull { clazz.isAssignableFrom(it.key) }?.value
        } ?: throw IllegalStateException("No component service for ${clazz.name}")
        return service.value as T
    }
}
