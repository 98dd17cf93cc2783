/*
 * Each call creates a separate ObservableField<String>, set at first to an empty string instead of
 * null.
 */
package com.cyvilor.taoke.module.community

import androidx.databinding.ObservableField

internal object ObservableStringProvider : Function0<ObservableField<String>> {
  override fun invoke(): ObservableField<String> {
    return ObservableField<String>("")
  }
}
