/*
 * An adapter that can only be built through its protected constructor; it holds a nullable Zone
 * that starts as null.
 */
package com.cyvilor.taoke.module.vlayout

import com.cyvilor.taoke.data.entity.home.Zone
import io.github.evnevan.android.adapter.g_2

class ZoneAdapter protected constructor() : g_2(0) {

  private var zone: Zone? = null
}
