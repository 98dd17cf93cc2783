/*
 * Function object that returns the FansModel scoped to the given FansFragment, with d_2(owner) as
 * the ViewModel factory, creating it on the first call.
 */
package com.cyvilor.taoke.module.personal

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

class FansModelLazy(private val owner: FansFragment) : () -> FansModel {

    override fun invoke(): FansModel {
        return ViewModelProviders.of(owner, d_2(owner)).get(FansModel::class.java)
    }
}
