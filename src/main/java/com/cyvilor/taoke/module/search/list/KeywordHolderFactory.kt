/*
 * A function object that returns a new ObservableField, initialised to an empty string, on every
 * call.
 */
package com.cyvilor.taoke.module.search.list

import androidx.databinding.ObservableField

private object KeywordHolderFactory : () -> ObservableField<String> {
    override fun invoke(): ObservableField<String> {
        return ObservableField("")
    }

}
