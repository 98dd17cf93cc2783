/*
 * Keeps the RecyclerViewHolder name pointing at BindingViewHolder.
 */
package io.github.evnevan.android.adapter

typealias RecyclerViewHolder = BindingViewHolder
