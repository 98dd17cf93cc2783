/*
 * Each read of model asks ViewModelProviders for the owner's PersonalModel, with d_2(owner) passed
 * as the factory.
 */
package com.cyvilor.taoke.module.dialog

import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.module.personal.PersonalModel

class ModelLazyInitializer(private val owner: RewardDialog) {
    val model: PersonalModel
        get() = ViewModelProviders.of(owner, io.github.evnevan.android.ext.d_2(owner)).get(PersonalModel::class.java)
}
