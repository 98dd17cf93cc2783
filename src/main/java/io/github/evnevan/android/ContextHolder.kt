package io.github.evnevan.android

import android.app.Application
import android.content.Context

/**
 * The application context, as set by [ComponentLoader.init]; every name below returns the
 * Application itself.
 */
object ContextHolder {

    val CONTEXT: Context
        get() = ComponentLoader.context

    fun getContext(): Context = ComponentLoader.context

    fun getApplication(): Application = ComponentLoader.context as Application

    fun get(): Context = ComponentLoader.context

    fun a(): Context = ComponentLoader.context
}

typealias Fast4Android = ContextHolder
typealias ApplicationHolder = ContextHolder
typealias AppContext = ContextHolder
typealias AppContextHolder = ContextHolder
typealias AppContextProvider = ContextHolder
typealias ContextProvider = ContextHolder
typealias Core = ContextHolder
typealias c_2 = ContextHolder

/** A property, not a class: a package io.github.evnevan.android.c exists too. */
val c: ContextHolder = ContextHolder
