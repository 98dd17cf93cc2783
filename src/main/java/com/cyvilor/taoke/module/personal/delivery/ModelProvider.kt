/*
 * Each invoke fetches the DeliveryModel scoped to the activity through ViewModelFactory, so
 * repeated calls return the same instance while that activity lives.
 */
package com.cyvilor.taoke.module.personal.delivery

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.ViewModelFactory

class ModelProvider(private val activity: DeliveryActivity): Function0<DeliveryModel> {
    override fun invoke(): DeliveryModel {
        return ViewModelProviders.of(activity, ViewModelFactory(activity)).get(DeliveryModel::class.java)
    }
}
