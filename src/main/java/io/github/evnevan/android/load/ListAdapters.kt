/*
 * Gives f_2 two more names in the load package; the names add no behavior.
 */
package io.github.evnevan.android.load

import io.github.evnevan.android.c.f_2

typealias ListAdapters = f_2

typealias LoadAdapters = f_2
