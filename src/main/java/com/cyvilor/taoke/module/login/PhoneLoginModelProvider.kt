/*
 * Zero-argument function that gets the LoginModel scoped to PhoneLoginActivity from
 * ViewModelProviders, using the factory returned by d_2(activity); one activity always gets back
 * the same stored model.
 */
package com.cyvilor.taoke.module.login

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2
import kotlin.jvm.internal.Lambda

internal class PhoneLoginModelProvider(private val activity: PhoneLoginActivity) :
    Lambda<LoginModel>(0), Function0<LoginModel> {
    override fun invoke(): LoginModel {
        val factory = d_2(activity)
        return ViewModelProviders.of(activity, factory).get(LoginModel::class.java)
    }
}
