/*
 * Callback that reloads the owner's model categories whenever invoked.
 */
package com.cyvilor.taoke.module.home

class RefreshModelAction constructor(
  private val owner: HomeContainerFragment
) : (() -> Unit) {

  override fun invoke() {
    owner.model.loadCategories()
  }
}
