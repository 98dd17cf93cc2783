/*
 * Retry action for the page state layout that runs creator.b().b().c() and then onLoad, without
 * checking whether the fragment is visible.
 */
package com.cyvilor.taoke.module.personal.order

internal class ReloadAction(private val orderFragment: OrderFragment) : () -> Unit {

  override fun invoke() {
    reloadOrders()
  }

  fun reloadOrders() {
    orderFragment.creator.b().b().c()
    orderFragment.model.onLoad(orderFragment.creator.b(), orderFragment.creator.b().b())
  }

}
