/*
 * Each invoke builds a new b_2 of HotStyleItem around a fresh HotStyleItemDiffCallback.
 */
package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.data.entity.community.HotStyleItem
import io.github.evnevan.android.a.b_2

internal object HotStyleAdapterProvider : Function0<b_2<HotStyleItem>> {
  override fun invoke(): b_2<HotStyleItem> {
    return b_2(HotStyleItemDiffCallback())
  }
}
