/*
 * Returns the activity's LoginModel through ViewModelProviders with a LifeCycleViewModelFactory,
 * so repeated calls for one activity yield the same instance.
 */
package com.cyvilor.taoke.module.login

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.LifeCycleViewModelFactory

internal class LoginModelProvider(private val activity: LoginSelectorActivity) : () -> LoginModel {

    override fun invoke(): LoginModel {
        return ViewModelProviders.of(
            activity,
            LifeCycleViewModelFactory(activity)
        ).get(LoginModel::class.java)
    }

}
