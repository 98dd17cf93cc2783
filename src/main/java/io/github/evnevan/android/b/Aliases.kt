/*
 * Exposes the observer package's PageStateHolder and d_2 under this package's names.
 */
package io.github.evnevan.android.b

typealias b_2 = io.github.evnevan.android.observer.PageStateHolder
typealias d_2<T> = io.github.evnevan.android.observer.d_2<T>
