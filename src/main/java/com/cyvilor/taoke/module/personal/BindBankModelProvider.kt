/*
 * Function object returning the PersonalModel scoped to the given activity, obtained through
 * ViewModelProviders with a factory built by d_2.
 */
package com.cyvilor.taoke.module.personal

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

class BindBankModelProvider(private val activity: BindBankInfoActivity) : () -> PersonalModel {
    override fun invoke(): PersonalModel {
        return ViewModelProviders.of(activity, d_2(activity)).get(PersonalModel::class.java)
    }
}
