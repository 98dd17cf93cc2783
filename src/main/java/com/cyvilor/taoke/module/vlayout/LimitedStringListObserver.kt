/*
 * Wraps the d_2 list observer so that certain sizes of the ImageEditAdapter's images list trigger
 * a full notifyDataSetChanged instead of the inherited range handling.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.observer.d_2

class LimitedStringListObserver(private val adapter2: ImageEditAdapter, adapter: RecyclerView.Adapter<*>) :
    d_2<String>(adapter) {
    override fun c(sender: ObservableList<String>, start: Int, count: Int) {
        // In c, a size of 0 or 6 forces a full refresh of adapter2; other sizes pass the same
        // range to super.c.
        if (adapter2.images.size == 0) {
            adapter2.notifyDataSetChanged()
        } else {
            if (adapter2.images.size == 6) {
                adapter2.notifyDataSetChanged()
            } else {
                super.c(sender, start, count)
            }
        }
    }

    override fun b(sender: ObservableList<String>, start: Int, count: Int) {
        // In b, only a size of 6 forces a full refresh.
        if (adapter2.images.size == 6) {
            adapter2.notifyDataSetChanged()
        } else {
            super.b(sender, start, count)
        }
    }
}
