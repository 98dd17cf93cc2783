/*
 * Abstract PagerAdapter base typed by a holder class; both helper methods throw
 * NullPointerException whenever called.
 */
package io.github.evnevan.android.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

abstract class BindingPagerAdapter<T : BindingViewHolder> : PagerAdapter() {

    fun getItemCount(): Int {
        throw NullPointerException()
    }

    fun getAdapter(): RecyclerView.Adapter<T> {
        throw NullPointerException()
    }

}
