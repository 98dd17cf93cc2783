/*
 * Supplies the CaptainOrderModel scoped to one LogisticsInfoActivity; repeated calls for that
 * activity return the same ViewModel instance.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

internal class LogisticsModelProvider(private val activity: LogisticsInfoActivity) :
    Function0<CaptainOrderModel> {

    override fun invoke(): CaptainOrderModel = ViewModelProviders.of(
        activity, d_2(activity)
    ).get(CaptainOrderModel::class.java)
}
