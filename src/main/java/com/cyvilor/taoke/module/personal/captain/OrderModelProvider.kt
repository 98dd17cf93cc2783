/*
 * Supplies the CaptainOrderModel scoped to one OrderDetailsActivity, the same model class that
 * LogisticsModelProvider scopes to LogisticsInfoActivity.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

internal class OrderModelProvider(private val activity: OrderDetailsActivity) :
    Function0<CaptainOrderModel> {

    override fun invoke(): CaptainOrderModel = ViewModelProviders.of(
        activity, d_2(activity)
    ).get(CaptainOrderModel::class.java)
}
