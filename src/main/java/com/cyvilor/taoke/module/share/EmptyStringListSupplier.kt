/*
 * Returns a new, empty MutableList<String> on each call, as the seed of a collect.
 */
package com.cyvilor.taoke.module.share

import java.util.concurrent.Callable

object EmptyStringListSupplier : Callable<MutableList<String>> {
      override fun call(): MutableList<String> {
            return mutableListOf()
      }
}
