/*
 * Makes DiffObservableList reachable from the collection package as well.
 */
package io.github.evnevan.android.collection

typealias DiffObservableList<T> = io.github.evnevan.android.collections.DiffObservableList<T>
