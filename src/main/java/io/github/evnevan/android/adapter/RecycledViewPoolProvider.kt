/*
 * A function object that returns a brand-new RecyclerView.RecycledViewPool on every call.
 */
package io.github.evnevan.android.adapter

import androidx.recyclerview.widget.RecyclerView

object RecycledViewPoolProvider : () -> RecyclerView.RecycledViewPool {

    override fun invoke(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

}
