/*
 * Checks that DiffObservableList.update replaces its contents with the new list and reports only
 * the changed ranges, through the two callbacks overridden here that record inserts and removals.
 */
package io.github.evnevan.android.collections

import androidx.databinding.ObservableList
import io.github.evnevan.android.observer.a_2
import org.junit.Assert.assertEquals
import org.junit.Test

class DiffObservableListTest {

    @Test
    fun updateReportsOnlyTheChangedRanges() {
        val list = DiffObservableList<String>()
        val events = ArrayList<String>()
        list.addOnListChangedCallback(object : a_2<String>() {
            override fun b(sender: ObservableList<String>, positionStart: Int, itemCount: Int) {
                events += "inserted $positionStart+$itemCount"
            }

            override fun c(sender: ObservableList<String>, positionStart: Int, itemCount: Int) {
                events += "removed $positionStart+$itemCount"
            }
        })

        list.update(listOf("a", "b", "c"))
        list.update(listOf("a", "c", "d", "e"))

        assertEquals(listOf("a", "c", "d", "e"), list.toList())
        // The first update, from empty, is one insert of 3. Going from a,b,c to a,c,d,e, the new
        // "d","e" are reported at 3 while "b" still sits at 1, and "b" is removed after. "a" and
        // "c" are never reported.
        assertEquals(listOf("inserted 0+3", "inserted 3+2", "removed 1+1"), events)
    }
}
