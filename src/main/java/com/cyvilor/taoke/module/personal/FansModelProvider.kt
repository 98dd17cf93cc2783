/*
 * Gives FansActivity its FansModel through ViewModelProviders, so calls for the same activity
 * return one instance.
 */
package com.cyvilor.taoke.module.personal

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

internal class FansModelProvider(private val activity: FansActivity) : () -> FansModel {

    override fun invoke(): FansModel {
        return ViewModelProviders.of(activity, d_2(activity))
            .get(FansModel::class.java)
    }
}
