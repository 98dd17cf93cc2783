/*
 * Each invoke builds a new b_2 of CourseItem around a fresh CourseItemDiffCallback.
 */
package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.data.entity.community.CourseItem
import io.github.evnevan.android.a.b_2

internal object CourseItemAdapterProvider : Function0<b_2<CourseItem>> {
  override fun invoke(): b_2<CourseItem> {
    return b_2(CourseItemDiffCallback())
  }
}
