/*
 * Appends each emitted string to the collecting list in a collect.
 */
package com.cyvilor.taoke.module.share

import io.reactivex.functions.BiConsumer

object StringListCollector : BiConsumer<MutableList<String>, String> {
      override fun accept(t1: MutableList<String>, t2: String) {
            t1.add(t2)
      }
}
