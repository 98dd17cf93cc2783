/*
 * Sorts items ascending by getPriority(); DialogManager takes the last entry, so the highest
 * priority shows first.
 */
package com.cyvilor.taoke.module.dialog

import java.util.Comparator

class PriorityComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as Prioritized).getPriority(),
            (b as Prioritized).getPriority()
        )
    }
}
