/*
 * Gets the CaptainInfoModel scoped to the given activity, so repeated create calls on one activity
 * return the same ViewModel.
 */
package com.cyvilor.taoke.module.personal.captain

import io.github.evnevan.android.ext.d_2

class ApplyCaptainInfoModelProvider(private val activity: ApplyCaptainActivity) {
    fun create(): CaptainInfoModel {
        return androidx.lifecycle.ViewModelProviders.of(activity, d_2(activity)).get(CaptainInfoModel::class.java)
    }
}
