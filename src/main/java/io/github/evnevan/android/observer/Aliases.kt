/*
 * Lets code in this package refer to PageStateHolder by the short name b_2.
 */
package io.github.evnevan.android.observer

typealias b_2 = PageStateHolder
