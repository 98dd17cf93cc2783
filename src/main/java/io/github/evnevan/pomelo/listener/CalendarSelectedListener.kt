/*
 * Another name for the same loading helper interface, in the listener package.
 */
package io.github.evnevan.pomelo.listener

typealias CalendarSelectedListener = io.github.evnevan.pomelo.b.a_2
