/*
 * When invoked, asks the fragment's model to request the categories again.
 */
package com.cyvilor.taoke.module.search.list

class ReloadCategoriesAction(private val fragment: JDTagListContainerFragment) :Function0<Unit>{

    override fun invoke(){
        fragment.model.requestCategories()
    }
}
