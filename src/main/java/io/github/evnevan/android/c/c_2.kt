/*
 * Gives AdapterListener one short name here and Pager two.
 */
package io.github.evnevan.android.c

import io.github.evnevan.android.load.AdapterListener
import io.github.evnevan.android.load.Pager

typealias c_2 = AdapterListener

typealias b_2 = Pager

typealias b = Pager
