/*
 * Wraps a new GoodLogisticsDiffCallback in a b_2 instance typed for logistics entries.
 */
package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.data.entity.captian.GoodLogisticsInfoEntity
import io.github.evnevan.android.a.b_2

object GoodLogisticsAdapterProvider {
    fun create(): b_2<GoodLogisticsInfoEntity> {
        return b_2(GoodLogisticsDiffCallback())
    }
}
