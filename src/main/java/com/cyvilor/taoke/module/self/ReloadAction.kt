/*
 * A no-argument callback that reloads the container's categories through its model each time it is
 * invoked.
 */
package com.cyvilor.taoke.module.self

internal class ReloadAction(private val container: SelfContainerFragment) : () -> Unit {
    override fun invoke() {
        reload();
    }

    private fun reload(){
        container.model.loadCategories()
    }
}
