/*
 * Each invoke builds a new b_2 of MaterialItem around a fresh MaterialItemDiffCallback.
 */
package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.data.entity.community.MaterialItem
import io.github.evnevan.android.a.b_2

internal object MaterialItemAdapterProvider : Function0<b_2<MaterialItem>> {
  override fun invoke(): b_2<MaterialItem> {
    return b_2(MaterialItemDiffCallback())
  }
}
