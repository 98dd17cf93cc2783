/*
 * Offers many entry points into one lookup. None caches, creates or checks anything itself, so the
 * result for any class, registered or not, is whatever ComponentLoader.getService gives.
 */
package io.github.evnevan.android.ext

import io.github.evnevan.android.ComponentLoader

/**
 * Every spelling below returns the service that [ComponentLoader] keeps for the class (or for a
 * subtype of it).
 */
object ComponentProvider {
    fun <T> getComponent(clazz: Class<T>): T = ComponentLoader.getService(clazz)

    fun <T> get(clazz: Class<T>): T = ComponentLoader.getService(clazz)
}

/**
 * ServiceLocator is the same object, so ServiceLocator.get and ComponentProvider.get are one call.
 */
typealias ServiceLocator = ComponentProvider

fun <T> a(clazz: Class<T>): T = ComponentLoader.getService(clazz)

fun <T> getComponent(clazz: Class<T>): T = ComponentLoader.getService(clazz)

fun <T> findComponent(clazz: Class<T>): T = ComponentLoader.getService(clazz)

fun <T> findService(clazz: Class<T>): T = ComponentLoader.getService(clazz)

fun <T> from(clazz: Class<T>): T = ComponentLoader.getService(clazz)

fun <T> getComponentService(clazz: Class<T>): T = ComponentLoader.getService(clazz)

fun <T> getSingleton(clazz: Class<T>): T = ComponentLoader.getService(clazz)

/**
 * Looks the service up at once, with nothing deferred.
 */
fun <T> lazyPomeloLocator(clazz: Class<T>): T = ComponentLoader.getService(clazz)

fun <T> provider(clazz: Class<T>): T = ComponentLoader.getService(clazz)

/**
 * Creates nothing and returns what getService returns, like the other functions.
 */
fun <T> createApiService(clazz: Class<T>): T = ComponentLoader.getService(clazz)
