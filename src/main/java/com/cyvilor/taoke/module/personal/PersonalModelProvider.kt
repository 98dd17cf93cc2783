/*
 * Same lookup as BindBankModelProvider, but the model is scoped to the fragment and kept in its
 * ViewModel store.
 */
package com.cyvilor.taoke.module.personal

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

class PersonalModelProvider(private val owner: PersonalFragment) : () -> PersonalModel {
    override fun invoke(): PersonalModel {
        return ViewModelProviders.of(owner, d_2(owner)).get(PersonalModel::class.java)
    }
}
