/*
 * Returns the activity-scoped PersonalModel from ViewModelProviders with a d_2 factory; repeated
 * calls on one activity get the same instance.
 */
package com.cyvilor.taoke.module.personal

import androidx.lifecycle.ViewModelProviders

internal class ModifyNameModelLazy(private val activity: ModifyNameActivity) : Function0<PersonalModel> {
    override fun invoke(): PersonalModel {
        return ViewModelProviders.of(activity, io.github.evnevan.android.ext.d_2(activity)).get(PersonalModel::class.java)
    }
}
