package com.cyvilor.taoke.module.vlayout

import com.cyvilor.taoke.data.entity.home.Section

/**
 * A protected constructor on this class means it is not built from outside it.
 */
class SectionAdapter protected constructor() : io.github.evnevan.android.adapter.g_2(0) {

  fun getSections(): androidx.databinding.ObservableArrayList<Section> {
    throw NullPointerException()
  }

  /** What a tap on a row does; set by the owner, nothing until then. */
  var onItemClick: () -> Unit = {}

}
