/*
 * Returns a new b_2 for Category, built around a fresh CategoryDiffCallback, on each invocation.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.data.entity.home.Category
import io.github.evnevan.android.a.b_2

internal object CategoryAdapterFactory : () -> b_2<Category> {
    override fun invoke() = b_2<Category>(CategoryDiffCallback())
}
