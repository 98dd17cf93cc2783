/*
 * Supplies a CaptainOrderModel scoped to the given fragment through ViewModelProviders with
 * d_2(fragment) as factory, so repeated calls for that fragment return one instance.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

internal class CaptainOrderModelProvider(private val fragment: CaptainOrderListFragment) : Function0<CaptainOrderModel> {
    override fun invoke(): CaptainOrderModel {
        return ViewModelProviders.of(fragment, d_2(fragment)).get(
            CaptainOrderModel::class.java)
    }
}
