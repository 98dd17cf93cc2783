/*
 * Supplier returning a new ObservableField holding an empty string on each call.
 */
package com.cyvilor.taoke.module.search.list

import androidx.databinding.ObservableField

object KeywordFieldFactory : () -> ObservableField<String> {
    override fun invoke(): ObservableField<String> {
        return ObservableField("")
    }
}
