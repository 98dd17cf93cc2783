package io.github.evnevan.android

import android.app.Application

/**
 * The application hands its start-up steps and its services to [ComponentLoader.init].
 */
interface ComponentApplication {

    /** Start-up steps, run in list order. */
    fun createComponentModuleProvider(): List<ComponentModuleProvider>

    /** Services, looked up later by their class or any supertype of it. */
    fun createComponentServiceProvider(): List<ComponentServiceProvider<*>>
}

/** One start-up step of the application. */
interface ComponentModuleProvider {
    fun initialize(application: Application)
}

typealias AppComponent = ComponentModuleProvider

/** Makes one service, registered under [providerComponentServiceClass]. */
interface ComponentServiceProvider<T> {
    fun providerComponentServiceClass(): Class<T>

    fun provideComponentService(application: Application): T
}

typealias b_2<T> = ComponentServiceProvider<T>
