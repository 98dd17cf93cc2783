/*
 * Binds each string of an observable poster list into an item_share_poster row and loads it into
 * the ivPoster view with CornerRadiusConfigurer. A callback registered on the list at construction
 * ties list changes to this adapter.
 */
package com.cyvilor.taoke.module.personal

import androidx.databinding.ObservableArrayList
import com.cyvilor.taoke.R
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class SharePosterAdapter(private val posters: ObservableArrayList<String>) : g_2() {
    init {
        posters.addOnListChangedCallback(d_2<String>(this))
    }

    /**
     * The count reads the live list, so it always matches the current posters.
     */
    override fun getItemCount(): Int {
        return posters.size
    }

    override fun b(): Int {
        return R.layout.item_share_poster
    }

    /**
     * position indexes posters directly, so it must be below posters.size.
     */
    override fun b(holder: p, position: Int) {
        // The cast assumes ivPoster in item_share_poster is a MiddlewareView; any other view type
        // throws ClassCastException.
        val middlewareView: MiddlewareView = holder.a(R.id.ivPoster) as MiddlewareView
        l.b.a()
            .a(
                middlewareView,
                posters[position],
                CornerRadiusConfigurer
            )
    }
}
