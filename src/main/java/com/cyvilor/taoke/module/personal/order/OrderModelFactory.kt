/*
 * Serves as the lazy initializer for the fragment's OrderModel, fetching it from a
 * ViewModelProvider scoped to that fragment with a d_2 factory.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

internal class OrderModelFactory(private val orderFragment: OrderFragment) : () -> OrderModel {

  override fun invoke(): OrderModel {
    return ViewModelProviders.of(orderFragment, d_2(orderFragment))
      .get(OrderModel::class.java)
  }

}
