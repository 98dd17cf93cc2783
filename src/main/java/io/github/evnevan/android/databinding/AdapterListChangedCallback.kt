/*
 * Names the observer package's d_2 as AdapterListChangedCallback here.
 */
package io.github.evnevan.android.databinding

typealias AdapterListChangedCallback<T> = io.github.evnevan.android.observer.d_2<T>
