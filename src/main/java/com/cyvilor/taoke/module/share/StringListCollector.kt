package com.cyvilor.taoke.module.share

import d.a.c.b_2

object StringListCollector : b_2<MutableList<String>, String> {
      /**
       * Appends in arrival order and keeps duplicates.
       */
      override fun accept(t1: MutableList<String>, t2: String) {
            t1.add(t2)
      }
}
