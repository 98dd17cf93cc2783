/*
 * Lets callers import the load package's AdapterListener from the listener package.
 */
package io.github.evnevan.android.listener

typealias AdapterListener = io.github.evnevan.android.load.AdapterListener
