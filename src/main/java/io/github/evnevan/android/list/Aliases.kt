/*
 * Exposes the collections package's DiffObservableList under the list package as well.
 */
package io.github.evnevan.android.list

typealias DiffObservableList<T> = io.github.evnevan.android.collections.DiffObservableList<T>
