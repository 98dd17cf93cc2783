/*
 * Retry action that reloads the container model's categories when invoked.
 */
package com.cyvilor.taoke.module.search.list

class RefreshListAction(
    private val fragment: PDDTagListContainerFragment
) : () -> Unit {

    override fun invoke() {
        fragment.model.loadCategories()
    }
}
