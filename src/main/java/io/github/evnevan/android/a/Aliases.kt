/*
 * Gives DiffObservableList the short name b_2 in this package.
 */
package io.github.evnevan.android.a

typealias b_2<T> = io.github.evnevan.android.collections.DiffObservableList<T>
