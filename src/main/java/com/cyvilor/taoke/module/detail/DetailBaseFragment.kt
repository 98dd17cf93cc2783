/*
 * Declares a fragment on c_2, typed with ViewDataBinding, with an empty companion object.
 */
package com.cyvilor.taoke.module.detail

import androidx.databinding.ViewDataBinding
import io.github.evnevan.android.core.c_2

class DetailBaseFragment : c_2<ViewDataBinding>() {
    override fun l(): Int {
        throw AbstractMethodError()
    }

    companion object
}
