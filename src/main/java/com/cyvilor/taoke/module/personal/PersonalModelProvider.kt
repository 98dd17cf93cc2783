package com.cyvilor.taoke.module.personal

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

class PersonalModelProvider(private val owner: PersonalFragment) : () -> PersonalModel {
    override fun invoke(): PersonalModel {
        // Model is keyed to this fragment, not to its activity.
        return ViewModelProviders.a(owner, d_2(owner)).a(PersonalModel::class.java)
    }
}
